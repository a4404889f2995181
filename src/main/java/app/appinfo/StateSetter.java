/*
 * Each emit stores the incoming value in SettingsState synchronously and returns Unit, never
 * suspending, so the continuation goes unused. The selector is fixed at construction, so one
 * instance always writes the same field.
 */
package app.appinfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Writes each emitted value into one SettingsState field chosen by selector: 0 showIcons, 1
 * confirmRemoval, 2 searchQuery, anything else showSystem.
 */
public final class StateSetter implements FlowCollector {
    public final int selector;
    public final SettingsState state;

    public StateSetter(SettingsState settingsState, int selector) {
        this.selector = selector;
        this.state = settingsState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.selector) {
            case 0:
                ((Boolean) value).booleanValue();
                // A non-Boolean value fails the cast with ClassCastException, and a null fails the
                // unboxing above with NullPointerException, before anything is stored.
                this.state.showIcons.setValue((Boolean) value);
                return Unit.INSTANCE;
            case 1:
                ((Boolean) value).booleanValue();
                this.state.confirmRemoval.setValue((Boolean) value);
                return Unit.INSTANCE;
            case 2:
                String query = (String) value;
                // A null query is rejected before the state changes.
                Intrinsics.checkNotNullParameter(query, "<set-?>");
                this.state.searchQuery.setValue(query);
                return Unit.INSTANCE;
            default:
                ((Boolean) value).booleanValue();
                this.state.showSystem.setValue((Boolean) value);
                return Unit.INSTANCE;
        }
    }
}
