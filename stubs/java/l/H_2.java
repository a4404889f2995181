// Stand-in for Compose animation: exit transition.
package l;

public final class H_2 {
    public static final Object b = null;

    public H_2(Q_2 data) {
    }

    public H_2 a(H_2 other) {
        return this;
    }
}
