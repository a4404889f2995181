// Stand-in for Compose graphics: path fill type.
package androidx.compose.ui.graphics;


public final class PathFillType {
    public static final int NonZero = 0;
}
