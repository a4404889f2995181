package app.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import r1.D_2;

public final class NavigationAction implements Function0 {

    public final int kind;
    public final D_2 navController;

    public NavigationAction(D_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Kind 0 opens "logs" and kind 1 opens "settings". Any other value, such as LogsScreen's
        // 2, calls navController.n() instead.
        switch (this.kind) {
            case 0:
                D_2.m(this.navController, "logs");
                return Unit.INSTANCE;
            case 1:
                D_2.m(this.navController, "settings");
                return Unit.INSTANCE;
            default:
                this.navController.n();
                return Unit.INSTANCE;
        }
    }
}
