package chips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of the filter menu's mode button: an arrow saying whether the mode list is open.
 */
public final class ChipLambda implements Function2 {
    public final int kind;
    public final MutableState expanded;

    public ChipLambda(int kind, MutableState expanded) {
        this.kind = kind;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        host.Ui.text((Boolean) expanded.getValue() ? "\u25B2" : "\u25BC", (Composer) composer);
        return Unit.INSTANCE;
    }
}
