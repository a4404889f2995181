package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

import android.content.Context;

import app.appinfo.SettingsState;
import app.installer.InstallerSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavHostController;
import androidx.navigation.NavGraphBuilder;

/**
 * Builds the three routes "main", "logs" and "settings". NavigationAction navigates by these same
 * strings, so renaming a route here means renaming it there too.
 */
public final class AppNavGraph implements Function1 {

    public final Function0 startAction;
    public final Function1 mainAction;
    public final Function1 settingsAction;
    public final NavHostController navController;
    public final Function0 logsAction;
    public final InstallerSettings settingsState;
    public final MutableState installState;
    public final MutableIntState installedState;
    public final SettingsState installerState;
    public final CoroutineScope installerAction;
    public final Context context;

    public AppNavGraph(
        Function0 startAction, Function1 mainAction, Function1 settingsAction, NavHostController navController, Function0 logsAction, InstallerSettings settingsState, MutableState installState, MutableIntState installedState, SettingsState installerState, CoroutineScope installerAction, Context context
    ) {
        this.startAction = startAction;
        this.mainAction = mainAction;
        this.settingsAction = settingsAction;
        this.navController = navController;
        this.logsAction = logsAction;
        this.settingsState = settingsState;
        this.installState = installState;
        this.installedState = installedState;
        this.installerState = installerState;
        this.installerAction = installerAction;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o1) {
        NavGraphBuilder builder = (NavGraphBuilder) o1;
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        NavHostController navController = this.navController;
        InstallerSettings settingsState = this.settingsState;
        MutableIntState installedState = this.installedState;
        // navController, settingsState and installedState are the same instances later given to
        // the settings route. MainScreen's unlock check reads installedState.
        MainScreen mainScreen = new MainScreen(this.startAction, this.mainAction, this.settingsAction, navController, this.logsAction, settingsState, this.installState, installedState);
        // Routes are registered in the order main, logs, settings, each through
        // NavGraphBuilderKt.composable with its own screen object.
        NavGraphBuilderKt.composable(builder, "main", new ComposableLambdaImpl(728500252, true, mainScreen));
        LogsScreen logsScreen = new LogsScreen(navController);
        NavGraphBuilderKt.composable(builder, "logs", new ComposableLambdaImpl(391150995, true, logsScreen));
        SettingsScreen settingsScreen = new SettingsScreen(this.installerState, settingsState, navController, this.installerAction, this.context, installedState);
        NavGraphBuilderKt.composable(builder, "settings", new ComposableLambdaImpl(1093085588, true, settingsScreen));
        return Unit.INSTANCE;
    }
}
