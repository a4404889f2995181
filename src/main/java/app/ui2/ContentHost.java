/*
 * Function2 wrapper that, when invoked with a composer, calls ScreenContent.appContent with its
 * four stored callbacks and with its stored changed flags after they pass through
 * updateChangedFlags.
 */
package app.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.screen.ScreenContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentHost implements Function2 {

    public final Function0 mayChange;
    public final Function1 remove;
    public final Function1 restore;
    public final Function0 askPermission;
    /**
     * These flags are fixed at construction. Each invocation derives its call flags from this
     * value rather than from its own arguments.
     */
    public final int changed;

    public ContentHost(Function0 mayChange, Function1 remove, Function1 restore, Function0 askPermission, int changed) {
        this.mayChange = mayChange;
        this.remove = remove;
        this.restore = restore;
        this.askPermission = askPermission;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Bit 0 of the stored changed flags is always set before they go through updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The composer is the first invoke argument. The call's result is discarded and Unit is
        // returned.
        ScreenContent.appContent(this.mayChange, this.remove, this.restore, this.askPermission, composer, changed);
        return Unit.INSTANCE;
    }
}
