// Stand-in for Compose animation: tween spec factory.
package m;

public final class d_2 {
    public static g0_2 o(float stiffness, Object threshold, int mask) {
        return new g0_2();
    }
}
