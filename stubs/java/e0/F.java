// Stand-in for Compose graphics: rectangle outline.
package e0;

import android.graphics.RectF;

public final class F extends H_2 {
    public final RectF a;

    public F(RectF a) {
        this.a = a;
    }
}
