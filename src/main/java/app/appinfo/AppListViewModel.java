package app.appinfo;

import L.F;
import L.W_2;
import L.j0_2;

import P1.p_2;
import P1.w_2;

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
     * Static, so every AppListViewModel instance and toggleApp share one app list.
     */
    public static final j0_2 appsFlow = L.d_2.L(w_2.d, W_2.i);

    public final V.w_2 mutex = new V.w_2();

    public final j0_2 filter;

    public final F filteredApps;

    public final j0_2 isLoading;

    public final j0_2 isRefreshing;

    public final j0_2 searchQuery;

    public final j0_2 showSystemApps;

    public final F sortedApps;

    public AppListViewModel() {
        Boolean bool = Boolean.FALSE;
        W_2 policy = W_2.i;
        this.searchQuery = L.d_2.L("", policy);
        this.isLoading = L.d_2.L(bool, policy);
        this.isRefreshing = L.d_2.L(bool, policy);
        this.showSystemApps = L.d_2.L(bool, policy);
        this.filter = L.d_2.L(SortMode.DEFAULT, policy);
        // Both derived lists read this model's state through ItemFilter, in modes 1 and 2.
        this.filteredApps = L.d_2.E(new ItemFilter(this, 1));
        this.sortedApps = L.d_2.E(new ItemFilter(this, 2));
    }

    /**
     * Builds and sets a new list instead of mutating items, so observers see a changed value.
     * Every item matching packageName is flipped. With no match, an equal copy is still set.
     */
    public static void toggleApp(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Iterable iterable = (List) appsFlow.getValue();
        ArrayList arrayList = new ArrayList(p_2.j0(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ListItem listItem = (ListItem) it.next();
            if (Intrinsics.areEqual(listItem.packageName, packageName)) {
                listItem = ListItem.copy(listItem, !listItem.isEnabled, null, 223);
            }
            arrayList.add(listItem);
        }
        appsFlow.setValue(arrayList);
    }
}
