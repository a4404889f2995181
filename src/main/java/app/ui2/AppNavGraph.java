/*
 * Registers the app's three navigation destinations when a NavHost hands it its NavGraphBuilder.
 * The constructor only stores the callbacks and shared state. Each invoke creates new MainScreen,
 * LogsScreen and SettingsScreen objects and attaches each one to a string route through
 * NavGraphBuilderKt.composable. The main and settings screens receive the same navController and
 * the same counter, so both work with one shared counter state.
 */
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

public final class AppNavGraph implements Function1 {

    public final Function0 mayChange;
    public final Function1 remove;
    public final Function1 restore;
    public final NavHostController navController;
    public final Function0 askPermission;
    public final InstallerSettings installerSettings;
    public final MutableState tab;
    /**
     * One MutableIntState is shared by the main and settings routes. Giving each route a different
     * instance would separate the value MainScreen checks from the one the settings screen holds.
     */
    public final MutableIntState counter;
    public final SettingsState settings;
    public final CoroutineScope scope;
    public final Context context;

    public AppNavGraph(
        Function0 mayChange, Function1 remove, Function1 restore, NavHostController navController, Function0 askPermission, InstallerSettings installerSettings, MutableState tab, MutableIntState counter, SettingsState settings, CoroutineScope scope, Context context
    ) {
        this.mayChange = mayChange;
        this.remove = remove;
        this.restore = restore;
        this.navController = navController;
        this.askPermission = askPermission;
        this.installerSettings = installerSettings;
        this.tab = tab;
        this.counter = counter;
        this.settings = settings;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o1) {
        NavGraphBuilder builder = (NavGraphBuilder) o1;
        // A null builder makes this check throw before any route is registered.
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        NavHostController navController = this.navController;
        InstallerSettings installerSettings = this.installerSettings;
        MutableIntState counter = this.counter;
        // navController, installerSettings and counter are the same instances later given to
        // the settings route. MainScreen's unlock check reads counter.
        MainScreen mainScreen = new MainScreen(this.mayChange, this.remove, this.restore, navController, this.askPermission, installerSettings, this.tab, counter);
        // Routes are registered in the order main, logs, settings, each through
        // NavGraphBuilderKt.composable with its own screen object.
        NavGraphBuilderKt.composable(builder, "main", new ComposableLambdaImpl(728500252, true, mainScreen));
        LogsScreen logsScreen = new LogsScreen(navController);
        // The logs route needs only navController, which it uses for its back action.
        NavGraphBuilderKt.composable(builder, "logs", new ComposableLambdaImpl(391150995, true, logsScreen));
        SettingsScreen settingsScreen = new SettingsScreen(this.settings, installerSettings, navController, this.scope, this.context, counter);
        // The settings route gets scope and context but none of the remove, restore or mayChange
        // callbacks that the main route receives.
        NavGraphBuilderKt.composable(builder, "settings", new ComposableLambdaImpl(1093085588, true, settingsScreen));
        // The result is Unit. The routes exist only as side effects on builder.
        return Unit.INSTANCE;
    }
}
