// Stand-in for Compose graphics: centre transform origin.
package androidx.compose.ui.graphics;

public final class TransformOrigin {
    public static final long Center = ((long) Float.floatToRawIntBits(0.5f) << 32) | Float.floatToRawIntBits(0.5f);
}
