// Stand-in for Compose animation: scale data.
package l;

public final class M_2 {
    public M_2(float scale, long origin, m.g0_2 spec) {
    }
}
