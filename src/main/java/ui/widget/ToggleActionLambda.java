/*
 * Replays one SharedUtils.ToggleAction call with the captured checked state, click action and
 * changed flags. It uses the Composer passed to invoke, ignores the second argument and returns
 * Unit.
 */
package ui.widget;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import shared.SharedUtils;

public final class ToggleActionLambda implements Function2 {
    public final boolean checked;
    public final Function0 onClick;
    public final int changed;

    public ToggleActionLambda(boolean checked, Function0 onClick, int changed) {
        this.checked = checked;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // changed is ORed with 1 before updateChangedFlags, so for example 6 becomes 7.
        SharedUtils.ToggleAction(checked, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
