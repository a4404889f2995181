// Stand-in for Compose graphics: solid colour brush.
package e0;

public final class P_2 {
    public P_2(long colour) {
    }
}
