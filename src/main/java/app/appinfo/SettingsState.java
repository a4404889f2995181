package app.appinfo;

import L.W_2;
import L.j0_2;

import androidx.lifecycle.ViewModel;

/**
 * Display settings as observable state. Icons and labels start on, system apps start hidden, and
 * the search starts empty.
 */
public final class SettingsState extends ViewModel {
    public final j0_2 showIcons;
    public final j0_2 showLabels;
    public final j0_2 showSystem;
    public final j0_2 searchQuery;

    public SettingsState() {
        Boolean bool = Boolean.TRUE;
        W_2 policy = W_2.i;
        this.showIcons = L.d_2.L(bool, policy);
        this.showLabels = L.d_2.L(bool, policy);
        this.showSystem = L.d_2.L(Boolean.FALSE, policy);
        this.searchQuery = L.d_2.L("", policy);
    }
}
