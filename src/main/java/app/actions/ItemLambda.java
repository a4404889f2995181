package app.actions;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 5 opens or closes what the state shows; kind 7 closes it.
 */
public final class ItemLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public ItemLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(kind == 5 && !(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
