// Stand-in for Compose UI: Modifier.
package X;

public interface q_2 {
}
