// Stand-in for Compose animation: spring spec.
package androidx.compose.animation.core;

public final class SpringSpec {
}
