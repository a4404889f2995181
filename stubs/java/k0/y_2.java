// Stand-in for Compose UI: path fill type.
package k0;

public final class y_2 {
    public static final int a = 0;
}
