/*
 * Removes and restores apps end to end through Device taps, checking toast texts and the rows
 * AppListTest.rows reads in the INSTALLED and UNINSTALLED tabs. Removal works only after Grant
 * permission is tapped; Device then grants whatever the app requests. Selecting the app itself,
 * cancelling the dialog, having no permission and a package vanishing before removal are each
 * checked for what does and does not change.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import device.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Removing and restoring apps. */
@RunWith(RobolectricTestRunner.class)
public class RemoveRestoreTest {
    /**
     * The Grant permission tap comes before the other taps, so they run with the permission
     * already given.
     */
    static Activity start(boolean grant, String... taps) {
        Activity a = Device.start();
        if (grant) {
            Device.tap(a, "Grant permission");
        }
        for (String t : taps) {
            Device.tap(a, t);
        }
        return a;
    }

    @Test
    public void removeTwoThenRestoreOne() {
        Activity a = start(true, "Chess", "Notes", "Remove", "Confirm");
        // The toast counts successes out of the apps selected. Removed apps leave the installed
        // rows and appear, unselected, under UNINSTALLED.
        assertEquals("Removed 2 of 2", ShadowToast.getTextOfLatestToast());
        assertEquals("\"App Remover\" [ ];\"Phone\" [ ];\"Radio\" [ ];\"Settings\" [ ];\"Weather\" [ ];", AppListTest.rows(a));
        Device.tap(a, "UNINSTALLED");
        assertEquals("\"Chess\" [ ];\"Notes\" [ ];", AppListTest.rows(a));
        Device.tap(a, "Notes");
        Device.tap(a, "Restore");
        assertEquals("Restored 1 of 1", ShadowToast.getTextOfLatestToast());
        // Restoring Notes takes it off the UNINSTALLED list and puts it back among the installed
        // rows, unselected.
        assertEquals("\"Chess\" [ ];", AppListTest.rows(a));
        Device.tap(a, "INSTALLED");
        assertTrue(AppListTest.rows(a).contains("\"Notes\" [ ];"));
        // Once granted, the permission button is no longer shown.
        assertFalse(Device.screen(a).contains("Grant permission"));
    }

    @Test
    public void theAppItselfAloneOnlyToasts() {
        Activity a = start(true, "App Remover");
        // With only the app itself selected, Remove appears as an image. Tapping it shows a toast
        // instead of a dialog and leaves the row selected.
        assertTrue(Device.screen(a).contains("image \"Remove\""));
        Device.tap(a, "Remove");
        assertEquals("Can'ta ouch this!", ShadowToast.getTextOfLatestToast());
        assertFalse(Device.screen(a).contains("dialog"));
        assertTrue(AppListTest.rows(a).startsWith("\"App Remover\" [x];"));
    }

    @Test
    public void dismissingTheDialogKeepsEverything() {
        Activity a = start(true, "Chess", "Remove");
        assertTrue(Device.screen(a).contains("Remove the selected apps?"));
        Device.tap(a, "Cancel");
        assertFalse(Device.screen(a).contains("dialog"));
        Device.tap(a, "Remove");
        // Both Cancel and the back key close the confirmation dialog with no toast and no change
        // to the selection.
        Device.back(a);
        assertFalse(Device.screen(a).contains("dialog"));
        assertTrue(AppListTest.rows(a).contains("\"Chess\" [x]"));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void withoutPermissionNothingChanges() {
        Activity a = start(false, "Chess", "Remove", "Confirm");
        // Without the grant, confirming only shows a toast, and Chess stays selected.
        assertEquals("No permission to change apps", ShadowToast.getTextOfLatestToast());
        assertTrue(AppListTest.rows(a).contains("\"Chess\" [x]"));
    }

    @Test
    public void aFailedRemovalIsNotCounted() {
        Activity a = start(true, "Chess", "Notes");
        // Removing Chess from the shadow package manager before confirming makes its removal fail.
        // So the toast says 1 of 2, and only Notes shows as uninstalled.
        shadowOf(a.getPackageManager()).removePackage("com.example.chess");
        Device.tap(a, "Remove");
        Device.tap(a, "Confirm");
        assertEquals("Removed 1 of 2", ShadowToast.getTextOfLatestToast());
        Device.tap(a, "UNINSTALLED");
        assertEquals("\"Notes\" [ ];", AppListTest.rows(a));
    }
}
