// Stand-in for Compose graphics: colours.
package e0;

public final class u_2 {
    public static final long b = 0xFF000000L;
}
