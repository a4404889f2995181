// Stand-in for Compose graphics: solid colour brush.
package androidx.compose.ui.graphics;

public final class SolidColor {
    public SolidColor(long colour) {
    }
}
