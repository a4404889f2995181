// Stand-in for Compose animation: transition data.
package l;

public final class Q_2 {
    public Q_2(Object fade, Object slide, M_2 scale, boolean hold, Object effects, int mask) {
    }
}
