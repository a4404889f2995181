// Stand-in for Compose material: the colour scheme local (l restores, y removes).
package I;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class I_2 {
    public static final ProvidableCompositionLocal a = CompositionLocalKt.staticCompositionLocalOf(() -> new G(0xFF2E7D32L, 0xFFC62828L));
}
