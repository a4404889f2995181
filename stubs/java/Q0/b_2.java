// Stand-in for Compose UI: density.
package Q0;

public interface b_2 {
}
