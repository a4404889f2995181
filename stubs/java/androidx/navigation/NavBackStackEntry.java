// Stand-in for Compose navigation: back stack entry.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;

public final class NavBackStackEntry {
    public final NavDestination destination;
    public final String id;

    /**
     * Drops arguments, lifecycle state and saved state.
     */
    public NavBackStackEntry(Context context, NavDestination destination, Bundle arguments, Lifecycle.State state, NavViewModelStoreProvider provider, String id, Bundle savedState) {
        this.destination = destination;
        this.id = id;
    }
}
