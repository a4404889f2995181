// Stand-in for Compose material: Icon.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;

public final class IconKt {
    public static void Icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer c, int changed, int defaults) {
        // Draws no vector and ignores tint.
        host.Ui.icon(contentDescription, c);
    }
}
