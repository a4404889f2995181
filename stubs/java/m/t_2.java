// Stand-in for Compose animation: shared table holder.
package m;

public final class t_2 {
    public static float[] s;
}
