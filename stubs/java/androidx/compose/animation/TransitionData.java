// Stand-in for Compose animation: transition data.
package androidx.compose.animation;

public final class TransitionData {
    public TransitionData(Object fade, Object slide, Scale scale, boolean hold, Object effects, int mask) {
    }
}
