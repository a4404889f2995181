// Stand-in for Compose animation: AnimatedVisibility scope.
package l;

public final class r_2 {
}
