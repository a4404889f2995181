/*
 * Composable code for the root and the main list screen, plus package listing and the remove or
 * restore loop. appContent sets up navigation, a remembered InstallerSettings and the shared view
 * models, and copies saved settings into state. mainScreen reloads the list whenever the tab
 * changes, draws controls and rows, and shows the confirmation dialog while showConfirm is true.
 * Confirming runs handleInstallClick with INSTALLED, which applies the remove callback to each
 * selected package and then reloads the list.
 */
package app.screen;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.actions.ItemLambda;
import app.appinfo.AppListViewModel;
import app.appinfo.AppUtils;
import app.appinfo.SettingsState;
import app.appinfo.StateSetter;
import app.installer.InstallerSettings;
import app.ui2.AppNavGraph;
import app.ui2.ContentHost;
import app.ui2.IconComposable;
import app.ui2.InstallStatus;
import app.ui2.LaunchInstallCheck;
import app.ui2.ScreenWrapper;
import app.ui2.StatusBanner;

import host.Host;
import host.Ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;

import model.ListItem;

import ui.widget.DropdownMenuContent;
import ui.widget.SelectionLambda;
import ui.widget.SequentialAction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import androidx.navigation.NavHostController;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * The app's root content, its main screen, and removing or restoring the selected apps.
 */
public final class ScreenContent {

    /** An app's icon through the image loader; null (the placeholder) until it has loaded. */
    static Drawable icon(Context context, String packageName, Composer composer) {
        // Remembered per call site, so each row keeps its own icon state across recompositions.
        MutableState icon = Ui.remember(composer, () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));
        // Keyed on the package name: a new name cancels the running load and starts another, and
        // the previous drawable stays shown until the new one arrives.
        EffectsKt.LaunchedEffect(packageName, new IconLoad(context, packageName, icon, null), composer, 0);
        return (Drawable) icon.getValue();
    }

    /**
     * The root: callbacks are (1) may the app change packages, (2) remove a package, (3) restore it, (4) ask for the permission.
     */
    public static void appContent(Function0 mayChange, Function1 remove, Function1 restore, Function0 askPermission, Composer composer, int changed) {
        // The restart group lets Compose rerun only this function; at the end its scope receives a
        // ContentHost built from the same arguments.
        composer = composer.startRestartGroup(-1894376223);
        Context context = (Context) composer.consume(Host.LocalContext);
        NavHostController nav = Ui.rememberNavController(composer);
        SettingsState settings = Host.viewModel(SettingsState.class, composer);
        InstallerSettings installerSettings = Ui.remember(composer, () -> new InstallerSettings(context));
        MutableState tab = Ui.remember(composer, () -> SnapshotStateKt.mutableStateOf(InstallStatus.INSTALLED, SnapshotStateKt.structuralEqualityPolicy()));
        MutableIntState counter = Ui.remember(composer, () -> SnapshotIntStateKt.mutableIntStateOf(0));
        CoroutineScope scope = EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
        AppListViewModel apps = Host.viewModel(AppListViewModel.class, composer);
        // Keyed on the remembered settings object, so this runs when the root enters composition
        // rather than on every recomposition.
        EffectsKt.LaunchedEffect(installerSettings, (Function2) (effectScope, effectCompletion) -> {
            // The saved search and system-apps toggle seed the main screen; each saved value flows into SettingsState.
            apps.searchQuery.setValue(installerSettings.flows[2].getValue());
            apps.systemAppsOnly.setValue(installerSettings.flows[3].getValue());
            // One collector per setting, each a child coroutine of the effect, so all four keep
            // running and are cancelled together when the effect leaves; StateSetter index i
            // matches flow index i.
            for (int i = 0; i < 4; i++) {
                StateFlow flow = installerSettings.flows[i];
                StateSetter setter = new StateSetter(settings, i);
                BuildersKt.launch((CoroutineScope) effectScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (collectScope, completion) -> flow.collect(setter, (Continuation) completion));
            }
            return Unit.INSTANCE;
        }, composer, 0);
        // Starts at the "main" route; the graph receives every callback and the shared state
        // created above.
        Ui.NavHost(nav, "main", new AppNavGraph(mayChange, remove, restore, nav, askPermission, installerSettings, tab, counter, settings, scope, context), composer);
        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            update.updateScope(new ContentHost(mayChange, remove, restore, askPermission, changed));
        }
    }

    /**
     * The "main" route: tabs, search, filter menu, action row, selection count, app rows, the action button and its dialog.
     */
    public static void mainScreen(Function0 mayChange, Function1 remove, Function1 restore, Function0 onLogs, Function0 onSettings, Function0 askPermission,
                                  InstallerSettings installerSettings, MutableState tab, boolean unlocked, Composer composer, int changed) {
        composer = composer.startRestartGroup(1542213079);
        Context context = (Context) composer.consume(Host.LocalContext);
        AppListViewModel apps = Host.viewModel(AppListViewModel.class, composer);
        SettingsState settings = Host.viewModel(SettingsState.class, composer);
        CoroutineScope scope = EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
        LazyListState listState = Ui.rememberListState(composer);
        MutableState showConfirm = Ui.remember(composer, () -> SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy()));
        MutableState menu = Ui.remember(composer, () -> SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy()));
        MutableState modes = Ui.remember(composer, () -> SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy()));
        // Reading the tab here makes this screen recompose whenever it changes.
        InstallStatus status = (InstallStatus) tab.getValue();
        // Keyed on the tab, so each change reloads allApps; loadApps runs inline in the effect,
        // not in a coroutine, and disposal does nothing.
        EffectsKt.DisposableEffect(status, s -> {
            loadApps(context, status, apps);
            return (DisposableEffectResult) () -> { };
        }, composer, 0);
        // Called on every composition; when it is false the action row is given askPermission,
        // otherwise null.
        boolean canChange = (Boolean) mayChange.invoke();
        Drawable ownIcon = icon(context, context.getPackageName(), composer);
        Ui.column(Modifier.Companion, (c1, f1) -> {
            Composer cc = (Composer) c1;
            Ui.row(Modifier.Companion, (c2, f2) -> {
                for (InstallStatus each : InstallStatus.values()) {
                    // One button per status, marked selected when it matches the current tab.
                    Ui.button(each.name(), each == status, new LaunchInstallCheck(scope, each, listState, apps, tab), null, (Composer) c2);
                }
                return Unit.INSTANCE;
            }, cc);
            // Each edit updates the live query and persists it at index 2, the slot appContent
            // reads to seed the query on start.
            Ui.textField((String) apps.searchQuery.getValue(), query -> {
                apps.searchQuery.setValue(query);
                installerSettings.set(2, query);
                return Unit.INSTANCE;
            }, "Search", cc);
            data.DataSource.ActionRow(unlocked, onLogs, onSettings, new ItemLambda(menu, 5), canChange ? null : askPermission, cc, 0);
            // Kind 5 flips the menu flag; kind 7 sets it to false, closing the menu on dismiss.
            Ui.dropdownMenu((Boolean) menu.getValue(), new ItemLambda(menu, 7),
                    ComposableLambdaKt.rememberComposableLambda(-1361043216, true, new DropdownMenuContent(apps, modes), cc, 0), cc);
            new SelectionLambda(apps, 1).invoke(cc, 0);
            // Read once outside the list, so every row in this composition follows the same
            // setting.
            boolean icons = (Boolean) settings.showIcons.getValue();
            Ui.list(listState, (c3, f3) -> {
                Composer rc = (Composer) c3;
                for (Object o : (List) apps.shownApps.getValue()) {
                    ListItem item = (ListItem) o;
                    // A movable group keyed on the package name keeps each row's remembered icon
                    // state with its package when the list is filtered or reordered.
                    rc.startMovableGroup(-1027386214, item.packageName);
                    Ui.button(item.getTitle(), item.isSelected, () -> {
                        AppListViewModel.toggleApp(item.packageName);
                        // Map.remove returns null when the key is absent, so this toggles: a
                        // selected package is dropped and an unselected one is added with true.
                        if (apps.selectedApps.remove(item.packageName) == null) {
                            apps.selectedApps.put(item.packageName, true);
                        }
                        return Unit.INSTANCE;
                    }, (c4, f4) -> {
                        Composer ic = (Composer) c4;
                        // The replace group wraps the optional image so turning icons on or off
                        // does not shift the slots of the texts after it.
                        ic.startReplaceGroup(-1027380011);
                        if (icons) {
                            Ui.image(icon(context, item.packageName, ic), item.packageName, ic);
                        }
                        ic.endReplaceGroup();
                        Ui.text(item.packageName, ic);
                        Ui.text(item.versionName, ic);
                        return Unit.INSTANCE;
                    }, rc);
                    rc.endMovableGroup();
                }
                return Unit.INSTANCE;
            }, cc);
            new StatusBanner(apps, context, settings, scope, mayChange, remove, restore, tab, showConfirm, ownIcon).invoke(cc, 0);
            cc.startReplaceGroup(-1027372250);
            // The dialog is composed only while showConfirm is true.
            if ((Boolean) showConfirm.getValue()) {
                Function0 close = new ItemLambda(showConfirm, 7);
                // Combines closing the dialog with the install click; passing INSTALLED makes
                // handleInstallClick use the remove callback.
                Function0 confirm = new SequentialAction(0, close, () -> {
                    handleInstallClick(context, scope, mayChange, remove, restore, InstallStatus.INSTALLED, apps);
                    return Unit.INSTANCE;
                });
                new IconComposable(confirm, close, showConfirm, 0).invoke(cc, 0);
            }
            cc.endReplaceGroup();
            return Unit.INSTANCE;
        }, composer);
        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            update.updateScope(new ScreenWrapper(mayChange, remove, restore, onLogs, onSettings, askPermission, installerSettings, tab, unlocked, changed));
        }
    }

    /** Puts the tab's apps into AppListViewModel.allApps: installed ones, or those the package manager knows but that are not installed. */
    static void loadApps(Context context, InstallStatus status, AppListViewModel apps) {
        PackageManager pm = context.getPackageManager();
        // Flag 0 lists installed packages; their names let the loop below separate installed
        // packages from the others.
        List<PackageInfo> installedInfos = pm.getInstalledPackages(0);
        HashSet<String> installed = new HashSet<>();
        for (PackageInfo info : installedInfos) {
            installed.add(info.packageName);
        }
        ArrayList<ListItem> items = new ArrayList<>();
        boolean wantInstalled = status == InstallStatus.INSTALLED;
        // For INSTALLED the same list is reused; otherwise the wider list that includes
        // uninstalled packages is scanned and only names absent from the installed set are kept.
        // With a and b installed and c known but not installed, INSTALLED yields a and b, and the
        // other tab yields c.
        for (PackageInfo info : wantInstalled ? installedInfos : pm.getInstalledPackages(PackageManager.MATCH_UNINSTALLED_PACKAGES)) {
            if (installed.contains(info.packageName) == wantInstalled) {
                // Each item is marked selected when its package is already a key in selectedApps.
                items.add(AppUtils.toListItem(info, pm, apps.selectedApps.containsKey(info.packageName)));
            }
        }
        AppListViewModel.allApps.setValue(items);
    }

    /**
     * Removes (INSTALLED) or restores (UNINSTALLED) every selected app, says how many it changed, clears the selection
     * and reloads the list. Without the permission it only says so.
     */
    public static void handleInstallClick(Context context, CoroutineScope scope, Function0 mayChange, Function1 remove, Function1 restore,
                                          InstallStatus status, AppListViewModel apps) {
        // Without permission, nothing changes and the selection is kept.
        if (!(Boolean) mayChange.invoke()) {
            Toast.makeText(context, "No permission to change apps", Toast.LENGTH_SHORT).show();
            return;
        }
        Function1 change = status == InstallStatus.INSTALLED ? remove : restore;
        // A copy of the selected keys; its size is the total reported in the toast.
        ArrayList<Object> selected = new ArrayList<>(apps.selectedApps.keySet());
        int done = 0;
        for (Object packageName : selected) {
            // Each callback returns a Boolean; false means the change failed and is not counted.
            if ((Boolean) change.invoke(packageName)) {
                done++;
            }
        }
        // With three selected and two successes on the INSTALLED tab, this shows "Removed 2 of 3".
        Toast.makeText(context, (status == InstallStatus.INSTALLED ? "Removed " : "Restored ") + done + " of " + selected.size(), Toast.LENGTH_SHORT).show();
        // The selection is cleared, failed packages included, before the same status's list is
        // reloaded.
        apps.selectedApps.clear();
        loadApps(context, status, apps);
    }
}
