// Stand-in for Compose graphics: Outline, and its rectangle form.
package androidx.compose.ui.graphics;

import android.graphics.RectF;

public abstract class Outline {
    public static final class Rectangle extends Outline {
        public final RectF rect;

        public Rectangle(RectF rect) {
            this.rect = rect;
        }
    }
}
