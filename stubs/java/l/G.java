// Stand-in for Compose animation: enter transition.
package l;

public final class G {
    public static final Object b = null;

    public G(Q_2 data) {
    }

    public G a(G other) {
        return this;
    }
}
