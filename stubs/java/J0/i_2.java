// Stand-in for Compose text: font style.
package J0;

public final class i_2 {
    public static boolean a(int a, int b) {
        return a == b;
    }
}
