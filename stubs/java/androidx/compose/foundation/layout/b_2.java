// Stand-in for Compose foundation: padding modifier (ignored).
package androidx.compose.foundation.layout;

import X.q_2;

public final class b_2 {
    public static q_2 g(q_2 m, float padding) {
        return m;
    }
}
