// Stand-in for Compose foundation: list scroll state.
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LazyListState {
    /**
     * Keeps only the first item index, no scroll offset.
     */
    private final MutableIntState index = SnapshotIntStateKt.mutableIntStateOf(0);

    public int getFirstVisibleItemIndex() {
        return index.getIntValue();
    }

    public Object scrollToItem(int i, Continuation c) {
        index.setIntValue(i);
        return Unit.INSTANCE;
    }
}
