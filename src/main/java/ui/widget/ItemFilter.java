/*
 * Runs one of three list operations on an AppListViewModel, chosen by the mode fixed at
 * construction. Mode 0 returns Unit. The other modes return new lists and leave the lists they
 * read from unchanged.
 */
package ui.widget;

import foundation.CollatorComparator;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.icu.text.Collator;

import app.appinfo.AppListViewModel;

import model.ListItem;
import model.SortMode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One callback per mode. Mode 0 flips systemAppsOnly, mode 1 filters and sorts the app list, and any
 * other mode applies the search query and the system-only filter.
 */
public final class ItemFilter implements Function0 {
    public final int mode;
    public final AppListViewModel state;

    public ItemFilter(AppListViewModel state, int mode) {
        this.state=state;
        this.mode=mode;
    }

    @Override
    public final Object invoke() {
        AppListViewModel state = this.state;
        switch (mode) {
            case 0:
                state.systemAppsOnly.setValue(!(Boolean) state.systemAppsOnly.getValue());
                return Unit.INSTANCE;
            case 1:
                // isRefreshing stays true while the filter and sort run and is set back to false
                // just before the sorted list is returned.
                state.isRefreshing.setValue(Boolean.TRUE);
                // The comparator uses the collation of the default locale, so the resulting order
                // depends on the device's locale.
                Collator collator = Collator.getInstance(Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(collator, "getInstance(...)");
                CollatorComparator comparator = new CollatorComparator(1, collator);
                // Reads the shared allApps and keeps only the items accepted by the current filter's
                // matcher.
                Iterable apps = (List) AppListViewModel.allApps.getValue();
                ArrayList matching = new ArrayList<>();
                // Matching items are kept in allApps order; sorting happens afterwards.
                for (Object o : apps) {
                    ListItem item = (ListItem) o;
                    if (((SortMode) state.filter.getValue()).matcher.matches(item).booleanValue()) {
                        matching.add(o);
                    }
                }
                // The result is a fresh sorted list, and an empty allApps or no matches yields an
                // empty list.
                List sortedList = CollectionsKt.sortedWith(matching, comparator);
                state.isRefreshing.setValue(false);
                return sortedList;
            default:
                // This mode starts from the view model's filteredApps rather than the shared
                // allApps.
                Iterable filtered = (List) state.filteredApps.getValue();
                ArrayList found = new ArrayList<>();
                for (Object o : filtered) {
                    ListItem item = (ListItem) o;
                    // The match is a case-insensitive substring test on title or package name; for
                    // example the query "cam" keeps the title "Camera". An empty query is
                    // contained in every string, so every item passes this step.
                    if (StringsKt.contains(item.getTitle(), (String) state.searchQuery.getValue(), true) || StringsKt.contains(item.packageName, (String) state.searchQuery.getValue(), true)) {
                        found.add(o);
                    }
                }
                ArrayList shown = new ArrayList<>();
                for (Object o : found) {
                    ListItem item = (ListItem) o;
                    // When systemAppsOnly is true only system items remain; when it is false every item
                    // passes.
                    if (item.isSystem || !((Boolean) state.systemAppsOnly.getValue()).booleanValue()) {
                        shown.add(o);
                    }
                }
                return shown;
        }
    }
}
