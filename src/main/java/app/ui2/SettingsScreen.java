package app.ui2;

import L.Composer;
import L.W_2;
import L.g0_2;

import O1.Unit;

import android.content.Context;

import app.actions.ItemAction;
import app.appinfo.SettingsState;
import app.installer.InstallerSettings;
import app.shared.SharedUtils;

import b2.Function0;
import b2.Function4;

import c2.Intrinsics;

import r1.D_2;

public final class SettingsScreen implements Function4 {

    public final SettingsState installerState;
    public final InstallerSettings settingsState;
    public final D_2 navController;
    public final p2.c_2 packageState;
    public final Context context;
    public final g0_2 installState;

    public SettingsScreen(SettingsState installerState, InstallerSettings settingsState, D_2 navController, p2.c_2 packageState, Context context, g0_2 installState) {
        this.installerState = installerState;
        this.settingsState = settingsState;
        this.navController = navController;
        this.packageState = packageState;
        this.context = context;
        this.installState = installState;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        l.g_2 scope = (l.g_2) o1;
        r1.i_2 entry = (r1.i_2) o2;
        Composer composer = (Composer) o3;
        ((Number) o4).intValue();
        Intrinsics.f(scope, "$this$composable");
        Intrinsics.f(entry, "it");
        composer.Q(-527100272);
        SettingsState installerState = this.installerState;
        // The first callback is keyed on installerState, settingsState and navController. A change
        // in any of them builds a new kind-3 ItemAction.
        boolean changed = composer.f(installerState);
        InstallerSettings settingsState = this.settingsState;
        boolean changed1 = changed | composer.h(settingsState);
        D_2 navController = this.navController;
        boolean changed2 = changed1 | composer.h(navController);
        Object value = composer.G();
        W_2 empty = L.l_2.a;
        if (changed2 || value == empty) {
            value = new ItemAction(installerState, settingsState, navController, 3);
            composer.a0(value);
        }

        Function0 settingsCallback = (Function0) value;
        composer.p(false);
        composer.Q(-527089817);
        p2.c_2 packageState = this.packageState;
        // This callback is keyed only on packageState and context. installState is captured but
        // not checked, so a change to it alone keeps the earlier ItemAction.
        boolean changed3 = composer.h(packageState);
        Context context = this.context;
        boolean changed4 = changed3 | composer.h(context);
        Object value1 = composer.G();
        if (changed4 || value1 == empty) {
            value1 = new ItemAction(packageState, this.installState, context, 4);
            composer.a0(value1);
        }

        Function0 scopeCallback = (Function0) value1;
        composer.p(false);
        // Both callbacks come from the same composer pass, and installerState is passed again as
        // the displayed settings.
        SharedUtils.showSettingsContent(settingsCallback, installerState, scopeCallback, composer, 0);

        return Unit.INSTANCE;
    }
}
