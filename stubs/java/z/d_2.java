// Stand-in for Compose foundation: rounded corner shape.
package z;

public final class d_2 {
}
