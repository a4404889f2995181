// Stand-in for Compose animation: exit transition.
package androidx.compose.animation;


public final class ExitTransition {
    public static final Object Companion = null;

    public ExitTransition(TransitionData data) {
    }

    public ExitTransition plus(ExitTransition other) {
        return this;
    }
}
