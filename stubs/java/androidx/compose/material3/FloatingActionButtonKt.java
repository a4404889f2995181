// Stand-in for Compose material: floating action button.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShape;

public final class FloatingActionButtonKt {
    public static void FloatingActionButton(Function0 onClick, Modifier modifier, RoundedCornerShape shape, long containerColor, long contentColor, Object elevation, Object interaction, Function2 content, Composer c, int changed, int defaults) {
        // Ignores shape, elevation, modifier and content colour, unlike Material.
        host.Ui.fab(onClick, (int) containerColor, content, c);
    }
}
