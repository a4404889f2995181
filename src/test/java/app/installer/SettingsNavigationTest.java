/*
 * Checks that settings and the search text survive a restart, that twelve taps on the version line
 * unlock a Logs screen, how ItemAction counts taps and shows toasts, and which setting each
 * StateSetter index writes. The screen test goes through Device. The others call the classes
 * directly and idle the main looper so that posted toasts are shown.
 */
package app.installer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Toast;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import app.actions.ItemAction;
import app.appinfo.SettingsState;
import app.appinfo.StateSetter;
import device.Device;

import java.time.Duration;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsNavigationTest {
    @Test
    public void settingsSurviveRecreationAndTwelveTapsUnlockLogs() {
        Activity a = Device.start();
        Device.type(a, "no");
        Device.tap(a, "Settings");
        Device.tap(a, "Show app icons");
        Device.tap(a, "Back");
        // A new activity on the same application still shows the typed "no" and the icon setting,
        // so both are saved beyond the activity.
        a = Device.start();
        assertTrue(Device.screen(a), Device.screen(a).contains("field \"no\""));
        assertFalse(Device.screen(a).contains("Logs"));
        Device.tap(a, "Settings");
        assertTrue(Device.screen(a), Device.screen(a).contains("button \"Show app icons\" [ ]"));
        // Twelve taps on the version line unlock Logs, which is then on the main screen after
        // going back.
        for (int i = 0; i < 12; i++) {
            Device.tap(a, "Version 1.0");
        }
        Device.back(a);
        Device.tap(a, "Logs");
        String logs = Device.screen(a);
        // The Logs screen replaces the main one, so no Settings text is on it.
        assertTrue(logs, logs.contains("text \"Logs\"") && !logs.contains("Settings"));
        Device.tap(a, "Back");
        assertTrue(Device.screen(a).contains("button \"Settings\""));
    }

    @Test
    public void versionTapsToastStepsLeftFromSevenAndUnlockedFromTwelve() {
        MutableIntState count = SnapshotIntStateKt.mutableIntStateOf(5);
        // Starting at 5, each invoke adds one. At 6 there is no toast. At 7 the toast says 5 steps
        // (12 minus 7). After the count is set to 10, 11 says 1 step, and 12 says unlocked.
        ItemAction tap = new ItemAction(CoroutineScopeKt.MainScope(), count, RuntimeEnvironment.getApplication(), 4);
        String[] toasts = {null, "5 steps from developer mode", "1 steps from developer mode", "Developer mode unlocked"};
        for (int i = 0; i < 4; i++) {
            if (i == 2) {
                count.setIntValue(10);
            }
            tap.invoke();
            // The toast appears only once the main looper has run what the action posted.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(new int[] {6, 7, 11, 12}[i], count.getIntValue());
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        Toast last = ShadowToast.getLatestToast();
        assertFalse(shadowOf(last).isCancelled());
        // The last toast is still shown until 500 ms of looper time have passed, and is cancelled
        // by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(shadowOf(last).isCancelled());
    }

    @Test
    public void stateSetterWritesTheSelectedSetting() {
        SettingsState state = new SettingsState();
        new StateSetter(state, 0).emit(false, null);
        new StateSetter(state, 1).emit(false, null);
        new StateSetter(state, 2).emit("chess", null);
        new StateSetter(state, 3).emit(true, null);
        assertEquals(false, state.showIcons.getValue());
        assertEquals(false, state.confirmRemoval.getValue());
        assertEquals("chess", state.searchQuery.getValue());
        assertEquals(true, state.showSystem.getValue());
        // Index 0 writes showIcons, 1 confirmRemoval, 2 searchQuery and 3 showSystem; a null query
        // makes index 2 throw.
        assertThrows(NullPointerException.class, () -> new StateSetter(state, 2).emit(null, null));
    }
}
