// Stand-in for Compose UI: the empty Modifier.
package X;

public final class n_2 {
    public static final q_2 b = new q_2() {};
}
