// Stand-in for Compose animation: enter transition.
package androidx.compose.animation;


public final class EnterTransition {
    public static final Object Companion = null;

    public EnterTransition(TransitionData data) {
    }

    public EnterTransition plus(EnterTransition other) {
        return this;
    }
}
