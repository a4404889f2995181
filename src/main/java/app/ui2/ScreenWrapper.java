package app.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.installer.InstallerSettings;
import app.screen.ScreenContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls ScreenContent.mainScreen with the stored values. The argument order must match that
 * method, because it takes many same-typed callbacks by position.
 */
public final class ScreenWrapper implements Function2 {

    public final Function0 startAction;
    public final Function1 mainAction;
    public final Function1 logsAction;
    public final Function0 settingsAction;
    public final Function0 logsCallback;
    public final Function0 onFinished;
    public final InstallerSettings settingsState;
    public final MutableState installState;
    public final boolean targetState;
    public final int flags;

    public ScreenWrapper(
        Function0 startAction,
        Function1 mainAction,
        Function1 logsAction,
        Function0 settingsAction,
        Function0 logsCallback,
        Function0 onFinished,
        InstallerSettings settingsState,
        MutableState installState,
        boolean targetState,
        int flags
    ) {
        this.startAction = startAction;
        this.mainAction = mainAction;
        this.logsAction = logsAction;
        this.settingsAction = settingsAction;
        this.logsCallback = logsCallback;
        this.onFinished = onFinished;
        this.settingsState = settingsState;
        this.installState = installState;
        this.targetState = targetState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // Bit 0 is always forced on in the stored flags before conversion, so the caller's flags
        // never reach the call unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // targetState takes the same slot that MainScreen fills with its computed unlocked flag.
        ScreenContent.mainScreen(this.startAction, this.mainAction, this.logsAction, this.settingsAction, this.logsCallback, this.onFinished, this.settingsState, this.installState, this.targetState, composer, changed);
        return Unit.INSTANCE;
    }

}
