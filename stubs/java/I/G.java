// Stand-in for Compose material: colour scheme.
package I;

public final class G {
    public final long l;
    public final long y;

    public G(long l, long y) {
        this.l = l;
        this.y = y;
    }
}
