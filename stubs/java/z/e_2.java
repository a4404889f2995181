// Stand-in for Compose foundation: rounded corner shape factory.
package z;

public final class e_2 {
    public static d_2 a(int percent) {
        return new d_2();
    }
}
