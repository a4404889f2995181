/*
 * Draws one text of a confirmation dialog from a string resource; the shared constants cover the
 * three indices and are wrapped by IconComposables. The index decides only which resource is used,
 * and the three branches are otherwise identical.
 */
package ui.widget;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import shared.SharedUtils;

import org.example_dev.canta.R;

/**
 * Composable body for the confirmation dialog's texts: index 0 draws the cancel text, 1 the confirm
 * text and anything else the title.
 */
public final class IconLambda implements Function2 {
    public final int index;
    /**
     * These are shared instances. invoke keeps no state, so one object can serve every call site.
     */
    public static final IconLambda CANCEL_TEXT = new IconLambda(0);
    public static final IconLambda CONFIRM_TEXT = new IconLambda(1);
    public static final IconLambda TITLE_TEXT = new IconLambda(2);

    public IconLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (index) {
            case 0:
                // When the low two bits of the flags are 2 and the composer reports skipping, the
                // group is skipped and the earlier Text stays; any other flags draw it again.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label = SharedUtils.stringResource(R.string.dialog_cancel, composer);
                    // Only the label is given; every other Text argument is passed as null, zero
                    // or false.
                    TextKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label = SharedUtils.stringResource(R.string.dialog_confirm, composer);
                    TextKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                // This is the same skip test as in the other two branches.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label = SharedUtils.stringResource(R.string.dialog_title, composer);
                    TextKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
