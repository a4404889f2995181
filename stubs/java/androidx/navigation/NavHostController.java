// Stand-in for Compose navigation: controller with a back stack of routes.
package androidx.navigation;

import android.content.Context;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.Lifecycle;
import app.appinfo.AppUtils;

public final class NavHostController {
    public final Context context;
    public final SnapshotStateList<NavBackStackEntry> stack = SnapshotStateKt.mutableStateListOf();

    public NavHostController(Context context) {
        this.context = context;
    }

    /**
     * Pushes the route without checking the graph; Compose navigation throws for an unknown route.
     */
    public static void navigate(NavHostController nav, String route) {
        nav.stack.add(AppUtils.createBackStackEntry(nav.context, new NavDestination(route), null, Lifecycle.State.RESUMED, null));
    }

    public boolean popBackStack() {
        if (stack.size() < 2) {
            return false;
        }
        stack.remove(stack.size() - 1);
        return true;
    }
}
