// Stand-in for Compose graphics: centre transform origin.
package e0;

public final class Q_2 {
    public static final long b = ((long) Float.floatToRawIntBits(0.5f) << 32) | Float.floatToRawIntBits(0.5f);
}
