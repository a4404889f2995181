/*
 * Supplies the content of a button for an AppListViewModel, chosen by the mode fixed at
 * construction; DropdownMenuContent uses mode 0 as the system-apps button's content. Both modes
 * return Unit. Both skip the body when the low two flag bits are 2 and the composer reports
 * skipping.
 */
package ui.widget;

import actions.StateLambda;

import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.ui.UiHelpers;

import app.appinfo.AppListViewModel;

import org.example_dev.canta.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body: mode 0 draws the systemAppsOnly toggle, and any other mode draws the count of selected
 * apps.
 */
public final class SelectionLambda implements Function2 {

    public final int mode;
    public final AppListViewModel state;

    public SelectionLambda(AppListViewModel state, int mode) {
        this.state = state;
        this.mode=mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppListViewModel state = this.state;
                    boolean checked = (Boolean) state.systemAppsOnly.getValue();
                    // The Switch callback, a StateLambda in mode 1, is cached in this group. It is
                    // rebuilt only when the view model instance changes or nothing has been cached
                    // yet.
                    composer.startReplaceGroup(1833474958);
                    boolean changed = composer.changed(state);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new StateLambda(state, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    SwitchKt.Switch(checked, (Function1) rememberedValue, null, false, null, null, composer, 0, 60);
                }
                return Unit.INSTANCE;
            default:
                Composer composer1=((Composer) p1);
                if ((((Number) p2).intValue() & 3) == 2 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    // selectedApps is read on each pass, so the text follows the current selection
                    // size, including 0.
                    int selectedCount = state.selectedApps.size();
                    // The count both picks the plural form and fills the format argument; for
                    // example 3 selected apps pick the form for 3 and insert 3.
                    String description = UiHelpers.currentResources(composer1).getQuantityString(R.plurals.selected_count, selectedCount, state.selectedApps.size());
                    TextKt.Text(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer1, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
