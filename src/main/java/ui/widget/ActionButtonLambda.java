/*
 * Replays one SharedUtils.ActionButton call. The constructor captures its label, checked state,
 * click action, content and two int flags. invoke calls ActionButton again with them and the
 * Composer it is given, and returns Unit.
 */
package ui.widget;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import shared.SharedUtils;

public final class ActionButtonLambda implements Function2 {

    public final String label;
    public final boolean checked;
    public final Function0 onClick;
    public final Function2 content;
    /**
     * Only changed is adjusted on replay; defaults reaches ActionButton exactly as captured.
     */
    public final int changed;
    public final int defaults;

    public ActionButtonLambda(String label, boolean checked, Function0 onClick, Function2 content, int changed, int defaults) {
        this.label = label;
        this.checked = checked;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Composer is the only argument used, and a non-Composer first argument makes this
        // cast throw ClassCastException.
        Composer composer = (Composer) p1;
        // The incoming int is not read. The captured flags, with bit 0 set, are passed on in its
        // place.
        SharedUtils.ActionButton(this.label, this.checked, this.onClick, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
