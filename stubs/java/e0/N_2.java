// Stand-in for Compose graphics: Shape.
package e0;

public interface N_2 {
    H_2 q(long size, Q0.k_2 layoutDirection, Q0.b_2 density);
}
