// Stand-in for Compose graphics: Outline.
package e0;

public abstract class H_2 {
}
