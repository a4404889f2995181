// Stand-in for Compose animation: exit transition.
package androidx.compose.animation;

public final class ExitTransition {
    public ExitTransition(TransitionData data) {
    }

    public ExitTransition plus(ExitTransition other) {
        return this;
    }
}
