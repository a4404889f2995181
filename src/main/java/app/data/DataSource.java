package app.data;

import androidx.compose.runtime.Composer;

import host.Ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.widget.IconComposables;

/**
 * The action button's icons, and the confirmation dialog.
 */
public final class DataSource {
    /** The restore icon, built by IconComposable on first use. */
    public static k0.e_2 installMobileIcon;
    static k0.e_2 deleteIcon;

    /** The remove icon ("Filled.Delete"), built once. */
    public static k0.e_2 getIcon() {
        if (deleteIcon == null) {
            k0.d_2 builder = new k0.d_2("Filled.Delete", false);
            L.U0_2 path = new L.U0_2(1);
            path.h(6.0F, 19.0F);
            path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.e(8.0F);
            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.k(7.0F);
            path.d(6.0F);
            path.l(12.0F);
            path.a();
            path.h(19.0F, 4.0F);
            path.e(-3.5F);
            path.g(-1.0F, -1.0F);
            path.e(-5.0F);
            path.g(-1.0F, 1.0F);
            path.d(5.0F);
            path.l(2.0F);
            path.e(14.0F);
            path.k(4.0F);
            path.a();
            k0.d_2.a(builder, path.d, new e0.P_2(e0.u_2.b));
            deleteIcon = builder.b();
        }
        return deleteIcon;
    }

    /**
     * The confirmation dialog: its title, a cancel button (other) and a confirm button; back runs onDismiss.
     */
    public static void showButtonRow(Function0 onDismiss, Function0 confirm, Function0 other, Composer composer, int changed) {
        Ui.dialog(onDismiss, (c, f) -> {
            Composer cc = (Composer) c;
            IconComposables.TERTIARY_ICON_LAMBDA.invoke(cc, 0);
            Ui.row(X.n_2.b, (c2, f2) -> {
                Ui.button("", false, other, IconComposables.PRIMARY_ICON_LAMBDA, (Composer) c2);
                Ui.button("", false, confirm, IconComposables.SECONDARY_ICON_LAMBDA, (Composer) c2);
                return Unit.INSTANCE;
            }, cc);
            return Unit.INSTANCE;
        }, composer);
    }
}
