/*
 * Holds observable state for listing apps: a search query, three flags, a SortMode and two derived
 * values. The app list itself lives in the static allApps, so every instance shares it. The
 * derived values are computed by ItemFilter objects that receive this instance. toggleApp flips
 * the selection of matching apps by publishing a rebuilt list.
 */
package app.appinfo;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import model.ListItem;
import model.SortMode;

import ui.widget.ItemFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppListViewModel extends ViewModel {
    /**
     * Static, so one list is shared by every instance and by the static toggleApp. With structural
     * equality, setting a list equal to the current one notifies no reader.
     */
    public static final MutableState allApps = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());

    public final SnapshotStateMap selectedApps = new SnapshotStateMap();

    public final MutableState filter;

    public final State filteredApps;

    public final MutableState systemAppsOnly;

    public final MutableState isRefreshing;

    public final MutableState searchQuery;

    public final MutableState showSystemApps;

    public final State shownApps;

    public AppListViewModel() {
        Boolean bool = Boolean.FALSE;
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.searchQuery = SnapshotStateKt.mutableStateOf("", policy);
        this.systemAppsOnly = SnapshotStateKt.mutableStateOf(bool, policy);
        this.isRefreshing = SnapshotStateKt.mutableStateOf(bool, policy);
        this.showSystemApps = SnapshotStateKt.mutableStateOf(bool, policy);
        this.filter = SnapshotStateKt.mutableStateOf(SortMode.DEFAULT, policy);
        // derivedStateOf recomputes lazily when a state read during the computation changes. Both
        // filters are created last, after every state they can reach through this has been
        // assigned.
        this.filteredApps = SnapshotStateKt.derivedStateOf(new ItemFilter(this, 1));
        this.shownApps = SnapshotStateKt.derivedStateOf(new ItemFilter(this, 2));
    }

    public static void toggleApp(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Iterable items = (List) allApps.getValue();
        ArrayList toggled = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator it = items.iterator();
        while (it.hasNext()) {
            ListItem listItem = (ListItem) it.next();
            if (Intrinsics.areEqual(listItem.packageName, packageName)) {
                // Every item whose packageName matches is flipped, so duplicates all toggle. Other
                // items are added unchanged, which keeps order and size.
                listItem = ListItem.copy(listItem, !listItem.isSelected, null, 223);
            }
            toggled.add(listItem);
        }
        // A new list is stored rather than mutating the old one so the state registers a change.
        // If no package matched, the new list equals the old one structurally, so no reader is
        // notified.
        allApps.setValue(toggled);
    }
}
