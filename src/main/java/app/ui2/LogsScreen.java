package app.ui2;

import L.Composer;

import O1.Unit;

import app.ui.UiHelpers;

import b2.Function0;
import b2.Function4;

import c2.Intrinsics;

import r1.D_2;

public final class LogsScreen implements Function4 {

    public final D_2 navController;

    public LogsScreen(D_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        l.g_2 scope = (l.g_2) o1;
        r1.i_2 entry = (r1.i_2) o2;
        Composer composer = (Composer) o3;
        ((Number) o4).intValue();
        Intrinsics.f(scope, "$this$composable");
        Intrinsics.f(entry, "it");
        composer.Q(-527105536);
        D_2 navController = this.navController;
        boolean changed = composer.h(navController);
        Object value = composer.G();
        // The back action is rebuilt only for a different navController or an empty slot. Kind 2
        // reaches NavigationAction's default branch.
        if (changed || value == L.l_2.a) {
            value = new NavigationAction(navController, 2);
            composer.a0(value);
        }

        Function0 onBack = (Function0) value;
        composer.p(false);
        UiHelpers.showTopBar(onBack, composer, 0);
        return Unit.INSTANCE;
    }

}
