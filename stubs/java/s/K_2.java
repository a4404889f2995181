// Stand-in for Compose foundation: a size for a modifier (ignored).
package s;

public final class K_2 {
    public K_2(int a, int b) {
    }
}
