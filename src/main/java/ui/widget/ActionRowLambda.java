/*
 * Keeps the enabled flag, four Function0 actions and a changed mask. invoke passes them to
 * DataSource.ActionRow in the order they were captured, then returns Unit.
 */
package ui.widget;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import data.DataSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs ActionRow with its captured actions and enabled state.
 */
public final class ActionRowLambda implements Function2 {
    public final boolean enabled;
    public final Function0 leadingAction;
    public final Function0 trailingAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    /**
     * Before replay, bit 0 is ORed in (4 becomes 5) and the result goes through
     * updateChangedFlags.
     */
    public final int changed;

    public ActionRowLambda(boolean enabled, Function0 leadingAction, Function0 trailingAction,
                           Function0 secondaryAction, Function0 tertiaryAction, int changed) {
        this.enabled = enabled;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction =tertiaryAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is ignored, and a non-Composer first argument makes this cast throw.
        Composer composer = (Composer) p1;
        DataSource.ActionRow(enabled, leadingAction, trailingAction, secondaryAction, tertiaryAction,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
