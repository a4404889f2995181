// Stand-in for Compose animation: spring spec factory.
package androidx.compose.animation.core;

public final class AnimationSpecKt {
    public static SpringSpec spring(float stiffness, Object threshold, int mask) {
        return new SpringSpec();
    }
}
