// Stand-in for Compose animation: fade in and out.
package androidx.compose.animation;

public final class EnterExitTransitionKt {
    public static EnterTransition fadeIn(Object spec, int mask) {
        return new EnterTransition(null);
    }

    public static ExitTransition fadeOut(Object spec, int mask) {
        return new ExitTransition(null);
    }
}
