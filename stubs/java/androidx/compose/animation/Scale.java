// Stand-in for Compose animation: scale data.
package androidx.compose.animation;

import androidx.compose.animation.core.SpringSpec;

public final class Scale {
    public Scale(float scale, long origin, SpringSpec spec) {
    }
}
