// Stand-in for Compose material: Switch.
package material;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class ToggleSwitch {
    public static void Toggle(boolean checked, Function1 onCheckedChange, Object modifier, boolean unused, Object unused2, Object unused3, Composer c, int changed, int defaults) {
        host.Ui.toggle(checked, onCheckedChange, c);
    }
}
