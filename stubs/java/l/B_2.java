// Stand-in for Compose animation: fade in and out.
package l;

public final class B_2 {
    public static G b(Object spec, int mask) {
        return new G(null);
    }

    public static H_2 c(Object spec, int mask) {
        return new H_2(null);
    }
}
