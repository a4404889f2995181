package app.ui2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

import android.content.Context;

import app.actions.ItemAction;
import app.appinfo.SettingsState;
import app.installer.InstallerSettings;
import shared.SharedUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavHostController;

public final class SettingsScreen implements Function4 {

    public final SettingsState installerState;
    public final InstallerSettings settingsState;
    public final NavHostController navController;
    public final CoroutineScope packageState;
    public final Context context;
    public final MutableIntState installState;

    public SettingsScreen(SettingsState installerState, InstallerSettings settingsState, NavHostController navController, CoroutineScope packageState, Context context, MutableIntState installState) {
        this.installerState = installerState;
        this.settingsState = settingsState;
        this.navController = navController;
        this.packageState = packageState;
        this.context = context;
        this.installState = installState;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        AnimatedContentScope scope = (AnimatedContentScope) o1;
        NavBackStackEntry entry = (NavBackStackEntry) o2;
        Composer composer = (Composer) o3;
        ((Number) o4).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        composer.startReplaceGroup(-527100272);
        SettingsState installerState = this.installerState;
        // The first callback is keyed on installerState, settingsState and navController. A change
        // in any of them builds a new kind-3 ItemAction.
        boolean changed = composer.changed(installerState);
        InstallerSettings settingsState = this.settingsState;
        boolean changed1 = changed | composer.changedInstance(settingsState);
        NavHostController navController = this.navController;
        boolean changed2 = changed1 | composer.changedInstance(navController);
        Object value = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed2 || value == empty) {
            value = new ItemAction(installerState, settingsState, navController, 3);
            composer.updateRememberedValue(value);
        }

        Function0 settingsCallback = (Function0) value;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-527089817);
        CoroutineScope packageState = this.packageState;
        // This callback is keyed only on packageState and context. installState is captured but
        // not checked, so a change to it alone keeps the earlier ItemAction.
        boolean changed3 = composer.changedInstance(packageState);
        Context context = this.context;
        boolean changed4 = changed3 | composer.changedInstance(context);
        Object value1 = composer.rememberedValue();
        if (changed4 || value1 == empty) {
            value1 = new ItemAction(packageState, this.installState, context, 4);
            composer.updateRememberedValue(value1);
        }

        Function0 scopeCallback = (Function0) value1;
        composer.endReplaceGroup();
        // Both callbacks come from the same composer pass, and installerState is passed again as
        // the displayed settings.
        SharedUtils.showSettingsContent(settingsCallback, installerState, scopeCallback, composer, 0);

        return Unit.INSTANCE;
    }
}
