// Stand-in for Compose foundation: padding modifier (ignored).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class PaddingKt {
    public static Modifier padding(Modifier m, float padding) {
        return m;
    }
}
