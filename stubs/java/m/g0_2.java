// Stand-in for Compose animation: animation spec.
package m;

public final class g0_2 {
}
