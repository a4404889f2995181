/*
 * Keeps four display settings in the private "settings" SharedPreferences and mirrors each in a
 * MutableStateFlow at the same index as its key. The constructor seeds every flow from the saved
 * value or a default; set writes one preference and then its flow; save writes all four from a
 * SettingsState.
 */
package app.installer;

import android.content.Context;
import android.content.SharedPreferences;

import app.appinfo.SettingsState;

import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Display settings kept in SharedPreferences. Each is also a StateFlow, indexed like StateSetter's
 * selectors: 0 showIcons, 1 confirmRemoval (key "showLabels"), 2 searchQuery, 3 showSystem.
 */
public final class InstallerSettings {
    static final String[] KEYS = {"showIcons", "showLabels", "searchQuery", "showSystem"};
    public final MutableStateFlow[] flows = new MutableStateFlow[4];
    final SharedPreferences prefs;

    public InstallerSettings(Context context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        Map saved = prefs.getAll();
        // Defaults line up with KEYS by index: true, true, empty text, false.
        Object[] defaults = {true, true, "", false};
        for (int i = 0; i < 4; i++) {
            flows[i] = StateFlowKt.MutableStateFlow(saved.getOrDefault(KEYS[i], defaults[i]));
        }
    }

    /** Stores one value and passes it to its flow. */
    public void set(int index, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        // Strings are stored as strings; any other value must be a Boolean, or the cast throws
        // before anything is applied.
        if (value instanceof String) {
            editor.putString(KEYS[index], (String) value);
        } else {
            editor.putBoolean(KEYS[index], (Boolean) value);
        }
        // apply writes to disk in the background, so the flow is updated without waiting for it.
        editor.apply();
        flows[index].setValue(value);
    }

    public void save(SettingsState state) {
        set(0, state.showIcons.getValue());
        set(1, state.confirmRemoval.getValue());
        set(2, state.searchQuery.getValue());
        set(3, state.showSystem.getValue());
    }
}
