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

import androidx.compose.foundation.layout.ColumnScope;

import java.util.ArrayList;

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
    public final Object invoke(Object object, Object object2, Object object3) {
        ColumnScope dropdownScope = (ColumnScope) object;
        Composer composer = (Composer) object2;
        int intValue = ((Number) object3).intValue();
        Intrinsics.checkNotNullParameter(dropdownScope, "$this$DropdownMenu");
        // Bits 0 and 4 of the flags are tested together, and drawing is skipped only when nothing
        // changed and no forced run is flagged.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String stringResource = SharedUtils.stringResource(2131361894, composer);
            AppListViewModel appListViewModel = state;
            boolean booleanValue = ((Boolean) appListViewModel.systemAppsOnly.getValue()).booleanValue();
            composer.startReplaceGroup(236361417);
            boolean changed = composer.changed(appListViewModel);
            Object rememberedValue = composer.rememberedValue();
            // Rebuilt only when the view model changes; the button is checked by systemAppsOnly and
            // toggles it through ItemFilter mode 0.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ItemFilter(appListViewModel, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            SharedUtils.ActionButton(stringResource, booleanValue, (Function0) rememberedValue, ComposableLambdaKt.rememberComposableLambda(-1711419661, true, new SelectionLambda(appListViewModel, 0), composer, 0), composer, 3072, 0);
            String str2 = ((SortMode) appListViewModel.filter.getValue()).label;
            MutableState booleanState = expanded;
            boolean booleanValue2 = ((Boolean) booleanState.getValue()).booleanValue();
            composer.startReplaceGroup(236376425);
            Object rememberedValue2 = composer.rememberedValue();
            // Remembered with no key, so it is created on the first composition and then reused.
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new ItemLambda(booleanState, 5);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            SharedUtils.ActionButton(str2, booleanValue2, (Function0) rememberedValue2, ComposableLambdaKt.rememberComposableLambda(-1118564822, true, new ChipLambda(1, booleanState), composer, 0), composer, 3456, 0);
            // The SortMode list is only emitted while expanded is true; collapsing removes those
            // buttons from composition.
            if (((Boolean) booleanState.getValue()).booleanValue()) {
                for (SortMode sortMode : (ArrayList<SortMode>) SortMode.ALL) {
                    String str3 = sortMode.label;
                    // A mode is shown as checked only when it equals the currently selected
                    // filter.
                    boolean areEqual = Intrinsics.areEqual((SortMode) appListViewModel.filter.getValue(), sortMode);
                    composer.startReplaceGroup(1833500654);
                    // Keyed on both the view model and this SortMode instance, so each row keeps
                    // its own callback until either changes.
                    boolean changed2 = composer.changed(appListViewModel) | composer.changedInstance(sortMode);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new ItemAction(appListViewModel, sortMode, booleanState, 1);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    composer.endReplaceGroup();
                    SharedUtils.ActionButton(str3, areEqual, (Function0) rememberedValue3, null, composer, 0, 8);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
