// Stand-in for Compose material: Switch.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class SwitchKt {
    public static void Switch(boolean checked, Function1 onCheckedChange, Object modifier, boolean unused, Object unused2, Object unused3, Composer c, int changed, int defaults) {
        // Uses only checked and the callback.
        host.Ui.toggle(checked, onCheckedChange, c);
    }
}
