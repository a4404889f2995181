// Stand-in for Compose foundation: rounded corner shape factory.
package androidx.compose.foundation.shape;

public final class RoundedCornerShapeKt {
    public static RoundedCornerShape RoundedCornerShape(int percent) {
        return new RoundedCornerShape();
    }
}
