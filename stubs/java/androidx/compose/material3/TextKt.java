// Stand-in for Compose material: Text.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public final class TextKt {
    public static void Text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onLayout, Object style, Composer c, int changed, int changed1, int defaults) {
        // Ignores colour, size, font, alignment and line limits.
        host.Ui.text(text, c);
    }
}
