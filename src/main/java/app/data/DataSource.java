/*
 * Supplies the delete icon and the composable confirmation dialog used with the action button.
 * getDeleteIcon builds its vector on the first call and caches it statically. showConfirmDialog
 * passes onDismiss to Ui.dialog and lays out a title over a row of cancel and confirm buttons.
 */
package app.data;

import androidx.compose.runtime.Composer;

import host.Ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.widget.IconComposables;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;

/**
 * The action button's icons, and the confirmation dialog.
 */
public final class DataSource {
    /** The restore icon, built by IconComposable on first use. */
    public static ImageVector installMobileIcon;
    /**
     * Cache for getDeleteIcon; null until the first call builds it.
     */
    static ImageVector deleteIcon;

    /** The remove icon ("Filled.Delete"), built once. */
    public static ImageVector getDeleteIcon() {
        if (deleteIcon == null) {
            ImageVector.Builder builder = new ImageVector.Builder("Filled.Delete", false);
            PathBuilder path = new PathBuilder(1);
            // First subpath, the can body: from (6,19) curving to (8,21), across to (16,21),
            // curving to (18,19), up to y 7, left to x 6, then down 12 back to (6,19).
            path.moveTo(6.0F, 19.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(8.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.verticalLineTo(7.0F);
            path.horizontalLineTo(6.0F);
            path.verticalLineToRelative(12.0F);
            path.close();
            // Second subpath, the lid: from (19,4) left to 15.5, diagonally up to (14.5,3), across
            // to 9.5, diagonally down to (8.5,4), on to x 5, down to y 6, right 14 to x 19 and
            // back up to y 4.
            path.moveTo(19.0F, 4.0F);
            path.horizontalLineToRelative(-3.5F);
            path.lineToRelative(-1.0F, -1.0F);
            path.horizontalLineToRelative(-5.0F);
            path.lineToRelative(-1.0F, 1.0F);
            path.horizontalLineTo(5.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(14.0F);
            path.verticalLineTo(4.0F);
            path.close();
            ImageVector.Builder.addPath(builder, path.nodes, new SolidColor(Color.Black));
            deleteIcon = builder.build();
        }
        return deleteIcon;
    }

    /**
     * The confirmation dialog: its title, a cancel button (onCancel) and a confirm button (onConfirm); back runs onDismiss.
     */
    public static void showConfirmDialog(Function0 onDismiss, Function0 onConfirm, Function0 onCancel, Composer composer, int changed) {
        // The content lambdas receive their composer untyped, so it is cast before each nested
        // call; cancel is placed before confirm in the row.
        Ui.dialog(onDismiss, (c, f) -> {
            Composer cc = (Composer) c;
            IconComposables.TITLE_TEXT_LAMBDA.invoke(cc, 0);
            Ui.row(Modifier.Companion, (c2, f2) -> {
                Ui.button("", false, onCancel, IconComposables.CANCEL_TEXT_LAMBDA, (Composer) c2);
                Ui.button("", false, onConfirm, IconComposables.CONFIRM_TEXT_LAMBDA, (Composer) c2);
                return Unit.INSTANCE;
            }, cc);
            return Unit.INSTANCE;
        }, composer);
    }
}
