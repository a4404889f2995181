// Stand-in for Compose navigation: controller with a back stack of routes.
package r1;

import android.content.Context;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.Lifecycle;
import app.appinfo.AppUtils;

public final class D_2 {
    public final Context context;
    public final SnapshotStateList<i_2> stack = SnapshotStateKt.mutableStateListOf();

    public D_2(Context context) {
        this.context = context;
    }

    public static void m(D_2 nav, String route) {
        nav.stack.add(AppUtils.createBackStackEntry(nav.context, new x_2(route), null, Lifecycle.State.RESUMED, null));
    }

    public boolean n() {
        if (stack.size() < 2) {
            return false;
        }
        stack.remove(stack.size() - 1);
        return true;
    }
}
