// Stand-in for Compose animation: AnimatedVisibility scope.
package androidx.compose.animation;

public final class AnimatedVisibilityScope {
}
