// Stand-in for Compose UI: layout direction.
package androidx.compose.ui.unit;

public interface LayoutDirection {
}
