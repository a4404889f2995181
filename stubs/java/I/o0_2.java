// Stand-in for Compose material: Icon.
package I;

import androidx.compose.runtime.Composer;

public final class o0_2 {
    public static void a(k0.e_2 icon, String contentDescription, X.q_2 modifier, long tint, Composer c, int changed, int defaults) {
        host.Ui.icon(contentDescription, c);
    }
}
