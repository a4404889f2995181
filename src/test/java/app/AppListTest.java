/*
 * Drives the app list through Device typing and taps and checks the rows it renders, then calls
 * ItemFilter, AppListViewModel.toggleApp and AppUtils.toListItem directly. The screen test depends
 * on the rows shown for the seeded device: two apps with FLAG_SYSTEM (Phone, Settings), one
 * disabled (Radio) and the app itself. allApps lives on AppListViewModel itself rather than on an
 * instance, so the direct tests set it before each use.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import app.appinfo.AppListViewModel;
import app.appinfo.AppUtils;
import device.Device;
import java.util.ArrayList;
import java.util.List;
import model.ListItem;
import model.SortMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.widget.ItemFilter;

/** The app list's tabs, search, filter menu and selection. */
@RunWith(RobolectricTestRunner.class)
public class AppListTest {
    /**
     * Cuts the dump at the first "  list" line and keeps only lines with "button" at an indent of
     * four, which are the list's rows. substring(7) drops "button " and leaves the quoted title
     * and its [x] or [ ] mark, each followed by ';'. If no list is on screen, indexOf gives -1 and
     * substring throws.
     */
    static String rows(Activity a) {
        StringBuilder b = new StringBuilder();
        String screen = Device.screen(a);
        for (String line : screen.substring(screen.indexOf("  list")).split("\n")) {
            if (line.startsWith("    button")) {
                b.append(line.trim().substring(7)).append(';');
            }
        }
        return b.toString();
    }

    @Test
    public void searchFilterSystemAndSelection() {
        Activity a = Device.start();
        // Rows are sorted by title, and by default both the system apps and the disabled Radio are
        // listed.
        assertEquals("\"App Remover\" [ ];\"Chess\" [ ];\"Notes\" [ ];\"Phone\" [ ];\"Radio\" [ ];\"Settings\" [ ];\"Weather\" [ ];", rows(a));
        // Search ignores case: "NOTES" finds Notes.
        Device.type(a, "NOTES");
        assertEquals("\"Notes\" [ ];", rows(a));
        // Clearing the query brings every row back before the filter menu is used.
        Device.type(a, "");
        Device.tap(a, "Filter");
        Device.tap(a, "All apps");
        // Switching the filter choice from All apps to Disabled apps leaves only Radio, the one
        // seeded as disabled.
        Device.tap(a, "Disabled apps");
        assertEquals("\"Radio\" [ ];", rows(a));
        Device.tap(a, "Disabled apps");
        Device.tap(a, "All apps");
        // System apps leaves Phone and Settings, the two seeded with FLAG_SYSTEM.
        Device.tap(a, "System apps");
        assertEquals("\"Phone\" [ ];\"Settings\" [ ];", rows(a));
        Device.tap(a, "System apps");
        Device.back(a);
        // Each tapped row becomes selected; the header counts the selection and the rows show [x].
        Device.tap(a, "Chess");
        Device.tap(a, "Notes");
        assertTrue(Device.screen(a).contains("2 apps selected"));
        assertTrue(rows(a).contains("\"Chess\" [x];\"Notes\" [x];\"Phone\" [ ]"));
    }

    /**
     * The package name is "pkg." plus the lowercased title, so "pkg.b" names item B and "pkg.c" is
     * the start of pkg.cherry.
     */
    static ListItem item(String title, boolean system, boolean disabled) {
        return new ListItem(title, "pkg." + title.toLowerCase(), "1", 1, system, false, disabled, null);
    }

    @Test
    public void itemFilterModes() {
        AppListViewModel vm = new AppListViewModel();
        // The mix of cases and the accented title shows that ordering ignores case and puts
        // "Éclair" after the plain letters.
        AppListViewModel.allApps.setValue(List.of(item("banana", false, true), item("Éclair", true, false), item("apple", true, false), item("Cherry", false, false)));
        // Mode 0 flips systemAppsOnly. The second call turns it back off, which is why the next
        // listing includes the non-system items.
        new ItemFilter(vm, 0).invoke();
        assertTrue((Boolean) vm.systemAppsOnly.getValue());
        new ItemFilter(vm, 0).invoke();
        assertEquals("[apple, banana, Cherry, Éclair]", titles(new ItemFilter(vm, 1).invoke()));
        // Filter index 2 keeps only disabled items (banana). Index 1 keeps the enabled ones,
        // system or not, so Cherry stays.
        vm.filter.setValue(SortMode.ALL.get(2));
        assertEquals("[banana]", titles(new ItemFilter(vm, 1).invoke()));
        vm.filter.setValue(SortMode.ALL.get(1));
        assertEquals("[apple, Cherry, Éclair]", titles(new ItemFilter(vm, 1).invoke()));
        // Mode 2 also applies searchQuery, matched without case against package names: "PKG.C"
        // matches only pkg.cherry.
        vm.searchQuery.setValue("PKG.C");
        assertEquals("[Cherry]", titles(new ItemFilter(vm, 2).invoke()));
        vm.searchQuery.setValue("a");
        vm.systemAppsOnly.setValue(true);
        // "a" matches pkg.banana, pkg.éclair and pkg.apple. The enabled-only filter then drops
        // banana, and systemAppsOnly drops Cherry, leaving apple and Éclair.
        assertEquals("[apple, Éclair]", titles(new ItemFilter(vm, 2).invoke()));
    }

    static String titles(Object items) {
        List<String> t = new ArrayList<>();
        for (Object i : (List) items) {
            t.add(((ListItem) i).getTitle());
        }
        return t.toString();
    }

    @Test
    public void toggleAppFlipsOnlyTheMatchingRow() {
        AppListViewModel.allApps.setValue(List.of(item("A", false, false), item("B", false, false)));
        // Only the row whose package matches has isSelected flipped; its title and the other row
        // stay as they were.
        AppListViewModel.toggleApp("pkg.b");
        List<ListItem> items = (List) AppListViewModel.allApps.getValue();
        assertFalse(items.get(0).isSelected);
        assertTrue(items.get(1).isSelected);
        assertEquals("B", items.get(1).getTitle());
        // A package that is in no row leaves the list equal to before.
        AppListViewModel.toggleApp("pkg.none");
        assertEquals(items, AppListViewModel.allApps.getValue());
    }

    @Test
    public void toListItem() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo p = new PackageInfo();
        p.packageName = "com.example.gone";
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = p.packageName;
        p.applicationInfo.nonLocalizedLabel = "Gone";
        p.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        // The null versionName shows as "unknown", FLAG_SYSTEM gives isSystem, and the third
        // argument becomes isSelected.
        ListItem gone = AppUtils.toListItem(p, pm, true);
        assertEquals("Gone unknown", gone.getTitle() + " " + gone.versionName);
        assertTrue(gone.isSystem && gone.isSelected && !gone.isDisabled);
        p.versionName = "3.0";
        p.applicationInfo.flags = 0;
        shadowOf(pm).installPackage(p);
        // Disabling through the PackageManager's enabled setting is enough to make isDisabled
        // true. The flags were cleared, so isSystem is now false.
        pm.setApplicationEnabledSetting(p.packageName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        ListItem known = AppUtils.toListItem(p, pm, false);
        assertEquals("3.0", known.versionName);
        assertTrue(!known.isSystem && !known.isSelected && known.isDisabled);
    }
}
