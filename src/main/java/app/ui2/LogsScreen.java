package app.ui2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.ui.UiHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        composer.startReplaceGroup(-527105536);
        D_2 navController = this.navController;
        boolean changed = composer.changedInstance(navController);
        Object value = composer.rememberedValue();
        // The back action is rebuilt only for a different navController or an empty slot. Kind 2
        // reaches NavigationAction's default branch.
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new NavigationAction(navController, 2);
            composer.updateRememberedValue(value);
        }

        Function0 onBack = (Function0) value;
        composer.endReplaceGroup();
        UiHelpers.showTopBar(onBack, composer, 0);
        return Unit.INSTANCE;
    }

}
