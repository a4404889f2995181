// Stand-in for Compose animation: scope of a navigation route.
package l;

public final class g_2 {
}
