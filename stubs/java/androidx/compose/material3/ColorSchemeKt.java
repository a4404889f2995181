// Stand-in for Compose material: the colour scheme local (primary restores, error removes).
package androidx.compose.material3;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ColorSchemeKt {
    public static final ProvidableCompositionLocal LocalColorScheme = CompositionLocalKt.staticCompositionLocalOf(() -> new ColorScheme(0xFF2E7D32L, 0xFFC62828L));
}
