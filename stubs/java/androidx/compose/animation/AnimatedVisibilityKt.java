// Stand-in for Compose animation: AnimatedVisibility (shows content while visible, no animation).
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class AnimatedVisibilityKt {
    public static void AnimatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Function3 content, Composer c, int changed) {
        c.startReplaceGroup(visible ? 1 : 0);
        // Shows or drops content at once, ignoring transitions and modifier.
        if (visible) {
            content.invoke(new AnimatedVisibilityScope(), c, 0);
        }
        c.endReplaceGroup();
    }
}
