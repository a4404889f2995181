// Stand-in for Compose UI: Modifier, and the empty Modifier.
package androidx.compose.ui;

public interface Modifier {
    Modifier Companion = new Modifier() {};
}
