// Stand-in for Compose geometry: rectangle from packed offset and size.
package androidx.compose.ui.geometry;

import android.graphics.RectF;

public final class RectKt {
    public static RectF Rect(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32)), y = Float.intBitsToFloat((int) offset);
        return new RectF(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }
}
