/*
 * Builds the dropdown menu's items from an AppListViewModel and a shared expanded flag. Each
 * button's click callback is cached in the composition inside a replace group and rebuilt only
 * when its keys change, so recomposition reuses the same callback objects. The filter button's
 * ItemLambda is keyed to expanded. The mode buttons appear only while expanded is true, and each
 * is wired to an ItemAction built from the view model, its SortMode and expanded.
 */
package ui.widget;

import app.actions.ItemAction;
import app.actions.ItemLambda;

import chips.ChipLambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import model.SortMode;

import app.appinfo.AppListViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import shared.SharedUtils;

import org.example_dev.canta.R;

import androidx.compose.foundation.layout.ColumnScope;

/**
 * Dropdown body. It shows the systemAppsOnly toggle, then a button for the current filter, then one
 * button per SortMode while expanded is true.
 */
public final class DropdownMenuContent implements Function3 {
    public final AppListViewModel state;

    public final MutableState expanded;

    public DropdownMenuContent(AppListViewModel state, MutableState expanded) {
        this.state = state;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope dropdownScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int flags = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(dropdownScope, "$this$DropdownMenu");
        // When the flags masked by 17 equal 16 and the composer reports skipping, nothing is
        // emitted and the previous content is kept.
        if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String systemAppsLabel = SharedUtils.stringResource(R.string.system_apps, composer);
            boolean systemOnly = ((Boolean) state.systemAppsOnly.getValue()).booleanValue();
            composer.startReplaceGroup(236361417);
            boolean changed = composer.changed(state);
            Object onToggleSystem = composer.rememberedValue();
            // Rebuilt only when the view model changes; the button is checked by systemAppsOnly and
            // toggles it through ItemFilter mode 0.
            if (changed || onToggleSystem == Composer.Companion.getEmpty()) {
                onToggleSystem = new ItemFilter(state, 0);
                composer.updateRememberedValue(onToggleSystem);
            }
            composer.endReplaceGroup();
            SharedUtils.ActionButton(systemAppsLabel, systemOnly, (Function0) onToggleSystem, ComposableLambdaKt.rememberComposableLambda(-1711419661, true, new SelectionLambda(state, 0), composer, 0), composer, 3072, 0);
            String filterLabel = ((SortMode) state.filter.getValue()).label;
            boolean open = ((Boolean) expanded.getValue()).booleanValue();
            composer.startReplaceGroup(236376425);
            Object onToggleModes = composer.rememberedValue();
            // This group has no changed() key, so the ItemLambda is built once from the expanded
            // state held at first composition and reused afterwards.
            if (onToggleModes == Composer.Companion.getEmpty()) {
                onToggleModes = new ItemLambda(expanded, 5);
                composer.updateRememberedValue(onToggleModes);
            }
            composer.endReplaceGroup();
            // The filter button's checked state is the expanded value, so it shows as checked
            // while the mode list is open.
            SharedUtils.ActionButton(filterLabel, open, (Function0) onToggleModes, ComposableLambdaKt.rememberComposableLambda(-1118564822, true, new ChipLambda(1, expanded), composer, 0), composer, 3456, 0);
            // expanded is read again here, so the list follows the same value the button was given
            // in this pass.
            if (((Boolean) expanded.getValue()).booleanValue()) {
                for (SortMode sortMode : SortMode.ALL) {
                    String modeLabel = sortMode.label;
                    // Selection compares with Intrinsics.areEqual, which is a null-safe equals.
                    boolean selected = Intrinsics.areEqual(state.filter.getValue(), sortMode);
                    // Every mode uses the same group key, but the group sits inside the loop, so
                    // each iteration gets its own slot for its cached callback.
                    composer.startReplaceGroup(1833500654);
                    // The cached ItemAction is replaced when either the view model or this
                    // iteration's SortMode instance differs from the last composition.
                    boolean changed2 = composer.changed(state) | composer.changedInstance(sortMode);
                    Object onSelectMode = composer.rememberedValue();
                    if (changed2 || onSelectMode == Composer.Companion.getEmpty()) {
                        onSelectMode = new ItemAction(state, sortMode, expanded, 1);
                        composer.updateRememberedValue(onSelectMode);
                    }
                    composer.endReplaceGroup();
                    // Mode buttons are given no content lambda.
                    SharedUtils.ActionButton(modeLabel, selected, (Function0) onSelectMode, null, composer, 0, 8);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
