// Stand-in for Compose text: an options holder.
package I0;

public final class c_2 {
    public a_2 a;
    public a_2 b;
    public int c;
}
