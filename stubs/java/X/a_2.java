// Stand-in for Compose UI: a size modifier (ignored).
package X;

public final class a_2 {
    public static q_2 b(q_2 m, s.K_2 size) {
        return m;
    }
}
