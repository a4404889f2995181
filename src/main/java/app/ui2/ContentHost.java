package app.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.screen.ScreenContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls ScreenContent.appContent with the four stored callbacks and the composer passed in.
 */
public final class ContentHost implements Function2 {

    public final Function0 startAction;
    public final Function1 mainAction;
    public final Function1 logsAction;
    public final Function0 settingsAction;
    public final int flags;

    public ContentHost(Function0 startAction, Function1 mainAction, Function1 logsAction, Function0 settingsAction, int flags) {
        this.startAction = startAction;
        this.mainAction = mainAction;
        this.logsAction = logsAction;
        this.settingsAction = settingsAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // Bit 0 of the stored flags is always set before they go through updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ScreenContent.appContent(this.startAction, this.mainAction, this.logsAction, this.settingsAction, composer, changed);
        return Unit.INSTANCE;
    }
}
