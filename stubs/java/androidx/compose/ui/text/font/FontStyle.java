// Stand-in for Compose text: font style.
package androidx.compose.ui.text.font;

public final class FontStyle {
    public static boolean equals(int a, int b) {
        return a == b;
    }
}
