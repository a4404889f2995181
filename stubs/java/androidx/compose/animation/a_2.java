// Stand-in for Compose animation: AnimatedVisibility (shows content while visible, no animation).
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    public static void b(boolean visible, X.q_2 modifier, l.G enter, l.H_2 exit, String label, Function3 content, Composer c, int changed) {
        c.startReplaceGroup(visible ? 1 : 0);
        if (visible) {
            content.invoke(new l.r_2(), c, 0);
        }
        c.endReplaceGroup();
    }
}
