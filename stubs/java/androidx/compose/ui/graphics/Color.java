// Stand-in for Compose graphics: colours (black).
package androidx.compose.ui.graphics;

public final class Color {
    public static final long Black = 0xFF000000L;
}
