// Stand-in for Compose text: an option value.
package I0;

public final class a_2 {
    public static final a_2 a = new a_2();
    public static final a_2 b = new a_2();
}
