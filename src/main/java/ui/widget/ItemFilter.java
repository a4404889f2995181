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
 * other mode applies the search query.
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
                state.isRefreshing.setValue(Boolean.TRUE);
                // Uses a collator for the default locale, so titles sort in locale order rather
                // than by raw char codes.
                Collator collator = Collator.getInstance(Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(collator, "getInstance(...)");
                CollatorComparator comparator = new CollatorComparator(1, collator);
                // Reads the shared allApps rather than this model's filteredApps, and keeps only
                // the items accepted by the current filter's matcher.
                Iterable list = (List) AppListViewModel.allApps.getValue();
                ArrayList arrayList = new ArrayList<>();
                for (Object obj : list) {
                    ListItem listItem = (ListItem) obj;
                    if (((Boolean) ((SortMode) state.filter.getValue()).matcher.matches(listItem)).booleanValue()) {
                        arrayList.add(obj);
                    }
                }
                List sortedList = CollectionsKt.sortedWith(arrayList, comparator);
                // isRefreshing stays true for the whole filter and sort, and is cleared just
                // before the sorted list is returned.
                state.isRefreshing.setValue(false);
                return sortedList;
            default:
                Iterable list2 = (List) state.filteredApps.getValue();
                ArrayList arrayList2 = new ArrayList<>();
                for (Object obj2 : list2) {
                    ListItem listItem2 = (ListItem) obj2;
                    // An item is kept when the query occurs, ignoring case, in either its title or
                    // its package name.
                    if (StringsKt.contains(listItem2.getTitle(), (String) state.searchQuery.getValue(), true) || StringsKt.contains(listItem2.packageName, (String) state.searchQuery.getValue(), true)) {
                        arrayList2.add(obj2);
                    }
                }
                ArrayList arrayList3 = new ArrayList<>();
                for (Object obj3 : arrayList2) {
                    ListItem listItem3 = (ListItem) obj3;
                    // When systemAppsOnly is true only system items remain; when it is false every item
                    // passes.
                    if (listItem3.isSystem || !((Boolean) state.systemAppsOnly.getValue()).booleanValue()) {
                        arrayList3.add(obj3);
                    }
                }
                return arrayList3;
        }
    }
}
