/*
 * Zero-argument callback that either opens a fixed route or goes back, chosen by kind.
 */
package app.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

public final class NavigationAction implements Function0 {

    /**
     * Set once at construction. MainScreen uses 0 and 1, and LogsScreen uses 2.
     */
    public final int kind;
    public final NavHostController navController;

    public NavigationAction(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Kind 0 opens "logs" and kind 1 opens "settings". Any other value, such as LogsScreen's
        // 2, calls navController.popBackStack() instead.
        switch (this.kind) {
            case 0:
                // The route strings must match those registered in AppNavGraph, or navigation
                // finds no destination.
                NavHostController.navigate(this.navController, "logs");
                return Unit.INSTANCE;
            case 1:
                NavHostController.navigate(this.navController, "settings");
                return Unit.INSTANCE;
            default:
                // The boolean result of popBackStack is ignored, and Unit is returned either way.
                this.navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
