// Stand-in for Compose UI: density.
package androidx.compose.ui.unit;

public interface Density {
}
