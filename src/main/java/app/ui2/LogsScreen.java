/*
 * Composable content for the logs route. It remembers a NavigationAction of kind 2, which pops the
 * back stack, and hands it to UiHelpers.showTopBar. The callback is rebuilt only when a different
 * navController instance arrives or the slot is still empty.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.ui.UiHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavHostController;

public final class LogsScreen implements Function4 {

    public final NavHostController navController;

    public LogsScreen(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        AnimatedContentScope scope = (AnimatedContentScope) o1;
        NavBackStackEntry entry = (NavBackStackEntry) o2;
        Composer composer = (Composer) o3;
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        // Both null checks run before the group opens. The route's back stack entry is not
        // otherwise read.
        Intrinsics.checkNotNullParameter(entry, "it");
        composer.startReplaceGroup(-527105536);
        NavHostController navController = this.navController;
        boolean changed = composer.changedInstance(navController);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new NavigationAction(navController, 2);
            composer.updateRememberedValue(value);
        }

        Function0 onBack = (Function0) value;
        // The group is closed before showTopBar, so only the remembered callback lives in it.
        composer.endReplaceGroup();
        UiHelpers.showTopBar(onBack, composer, 0);
        return Unit.INSTANCE;
    }

}
