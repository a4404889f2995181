// Stand-in for Compose UI: a size modifier (ignored).
package X;

import androidx.compose.ui.Modifier;

public final class a_2 {
    public static Modifier b(Modifier m, s.K_2 size) {
        return m;
    }
}
