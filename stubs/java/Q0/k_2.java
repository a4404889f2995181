// Stand-in for Compose UI: layout direction.
package Q0;

public interface k_2 {
}
