// Stand-in for Compose UI: vector image builder.
package k0;

import java.util.List;

public final class d_2 {
    public final String name;

    public d_2(String name, boolean autoMirror) {
        this.name = name;
    }

    public static void a(d_2 builder, List nodes, e0.P_2 fill) {
    }

    public e_2 b() {
        return new e_2(name);
    }
}
