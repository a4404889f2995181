package ui.widget;

import actions.ItemAction;
import actions.ItemLambda;

import chips.ChipLambda;

import runtime.BooleanState;
import runtime.Composer;
import runtime.EmptyMarker;

import basics.Unit;

import composable.ComposableLambdas;

import apps.SortMode;

import app.appinfo.AppListViewModel;

import functions.Function0;
import functions.Function3;

import support.Intrinsics;

import shared.SharedUtils;

import layout.DropdownScope;

import java.util.ArrayList;

/**
 * Dropdown body. It shows the isLoading toggle, then a button for the current filter, then one
 * button per SortMode while expanded is true.
 */
public final class DropdownMenuContent implements Function3 {
    public final AppListViewModel state;

    public final BooleanState expanded;

    public DropdownMenuContent(AppListViewModel state, BooleanState expanded) {
        this.state = state;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        DropdownScope dropdownScope = (DropdownScope) object;
        Composer composer = (Composer) object2;
        int intValue = ((Number) object3).intValue();
        Intrinsics.checkNotNullParameter(dropdownScope, "$this$DropdownMenu");
        // Bits 0 and 4 of the flags are tested together, and drawing is skipped only when nothing
        // changed and no forced run is flagged.
        if ((intValue & 17) == 16 && composer.isSkipping()) {
            composer.skipToEnd();
        } else {
            String stringResource = SharedUtils.stringResource(2131361894, composer);
            AppListViewModel appListViewModel = state;
            boolean booleanValue = ((Boolean) appListViewModel.isLoading.getValue()).booleanValue();
            composer.startGroup(236361417);
            boolean changed = composer.changed(appListViewModel);
            Object rememberedValue = composer.nextSlot();
            // Rebuilt only when the view model changes; the button is checked by isLoading and
            // toggles it through ItemFilter mode 0.
            if (changed || rememberedValue == EmptyMarker.EMPTY) {
                rememberedValue = new ItemFilter(appListViewModel, 0);
                composer.updateValue(rememberedValue);
            }
            composer.endGroup(false);
            SharedUtils.ActionButton(stringResource, booleanValue, (Function0) rememberedValue, ComposableLambdas.composableLambda(-1711419661, new SelectionLambda(appListViewModel, 0), composer), composer, 3072, 0);
            String str2 = ((SortMode) appListViewModel.filter.getValue()).label;
            BooleanState booleanState = expanded;
            boolean booleanValue2 = ((Boolean) booleanState.getValue()).booleanValue();
            composer.startGroup(236376425);
            Object rememberedValue2 = composer.nextSlot();
            // Remembered with no key, so it is created on the first composition and then reused.
            if (rememberedValue2 == EmptyMarker.EMPTY) {
                rememberedValue2 = new ItemLambda(booleanState, 5);
                composer.updateValue(rememberedValue2);
            }
            composer.endGroup(false);
            SharedUtils.ActionButton(str2, booleanValue2, (Function0) rememberedValue2, ComposableLambdas.composableLambda(-1118564822, new ChipLambda(1, booleanState), composer), composer, 3456, 0);
            // The SortMode list is only emitted while expanded is true; collapsing removes those
            // buttons from composition.
            if (((Boolean) booleanState.getValue()).booleanValue()) {
                for (SortMode sortMode : (ArrayList<SortMode>) SortMode.ALL) {
                    String str3 = sortMode.label;
                    // A mode is shown as checked only when it equals the currently selected
                    // filter.
                    boolean areEqual = Intrinsics.areEqual((SortMode) appListViewModel.filter.getValue(), sortMode);
                    composer.startGroup(1833500654);
                    // Keyed on both the view model and this SortMode instance, so each row keeps
                    // its own callback until either changes.
                    boolean changed2 = composer.changed(appListViewModel) | composer.changedInstance(sortMode);
                    Object rememberedValue3 = composer.nextSlot();
                    if (changed2 || rememberedValue3 == EmptyMarker.EMPTY) {
                        rememberedValue3 = new ItemAction(appListViewModel, sortMode, booleanState, 1);
                        composer.updateValue(rememberedValue3);
                    }
                    composer.endGroup(false);
                    SharedUtils.ActionButton(str3, areEqual, (Function0) rememberedValue3, null, composer, 0, 8);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
