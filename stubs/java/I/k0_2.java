// Stand-in for Compose material: floating action button.
package I;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class k0_2 {
    public static void a(Function0 onClick, X.q_2 modifier, z.d_2 shape, long containerColor, long contentColor, Object elevation, Object interaction, Function2 content, Composer c, int changed, int defaults) {
        host.Ui.fab(onClick, (int) containerColor, content, c);
    }
}
