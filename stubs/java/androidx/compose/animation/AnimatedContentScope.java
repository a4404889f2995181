// Stand-in for Compose animation: scope of a navigation route.
package androidx.compose.animation;

public final class AnimatedContentScope {
}
