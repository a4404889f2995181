// Stand-in for Compose animation: enter transition.
package androidx.compose.animation;

public final class EnterTransition {
    public EnterTransition(TransitionData data) {
    }

    public EnterTransition plus(EnterTransition other) {
        return this;
    }
}
