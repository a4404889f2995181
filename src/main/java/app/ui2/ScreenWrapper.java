/*
 * Calls ScreenContent.mainScreen with values fixed at construction, taking only the composer at
 * call time. The callbacks, tab state and unlocked flag are therefore the ones captured when the
 * wrapper was built.
 */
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

public final class ScreenWrapper implements Function2 {

    public final Function0 mayChange;
    public final Function1 remove;
    public final Function1 restore;
    public final Function0 onLogs;
    public final Function0 onSettings;
    public final Function0 askPermission;
    public final InstallerSettings installerSettings;
    /**
     * The same MutableState object is handed on, so the screen sees the live tab value rather than
     * a value taken here.
     */
    public final MutableState tab;
    /**
     * Fixed when the wrapper is built, so later counter changes do not reach this flag unless a
     * new wrapper is made.
     */
    public final boolean unlocked;
    /**
     * These changed flags are captured with the arguments and reused for every invocation.
     */
    public final int changed;

    public ScreenWrapper(
        Function0 mayChange,
        Function1 remove,
        Function1 restore,
        Function0 onLogs,
        Function0 onSettings,
        Function0 askPermission,
        InstallerSettings installerSettings,
        MutableState tab,
        boolean unlocked,
        int changed
    ) {
        this.mayChange = mayChange;
        this.remove = remove;
        this.restore = restore;
        this.onLogs = onLogs;
        this.onSettings = onSettings;
        this.askPermission = askPermission;
        this.installerSettings = installerSettings;
        this.tab = tab;
        this.unlocked = unlocked;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Bit 0 is always forced on in the stored changed flags before conversion, so the caller's
        // flags never reach the call unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // unlocked takes the same slot that MainScreen fills with the flag it computes from the
        // counter.
        ScreenContent.mainScreen(this.mayChange, this.remove, this.restore, this.onLogs, this.onSettings, this.askPermission, this.installerSettings, this.tab, this.unlocked, composer, changed);
        // The second invoke argument is not read, and the wrapper returns Unit.
        return Unit.INSTANCE;
    }

}
