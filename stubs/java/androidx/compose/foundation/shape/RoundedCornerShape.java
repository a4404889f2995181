// Stand-in for Compose foundation: rounded corner shape.
package androidx.compose.foundation.shape;

public final class RoundedCornerShape {
}
