// Stand-in for Compose text: font weight.
package J0;

public final class k_2 {
    public static final k_2 f = new k_2(400);
    public final int d;

    public k_2(int d) {
        this.d = d;
    }
}
