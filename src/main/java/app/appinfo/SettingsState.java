package app.appinfo;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;

import androidx.compose.runtime.MutableState;

import androidx.lifecycle.ViewModel;

/**
 * Display settings as observable state. Icons and the removal confirmation start on, system apps
 * start hidden, and the search starts empty.
 */
public final class SettingsState extends ViewModel {
    public final MutableState showIcons;
    public final MutableState confirmRemoval;
    public final MutableState showSystem;
    public final MutableState searchQuery;

    public SettingsState() {
        Boolean bool = Boolean.TRUE;
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.showIcons = SnapshotStateKt.mutableStateOf(bool, policy);
        this.confirmRemoval = SnapshotStateKt.mutableStateOf(bool, policy);
        this.showSystem = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        this.searchQuery = SnapshotStateKt.mutableStateOf("", policy);
    }
}
