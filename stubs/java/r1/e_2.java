// Stand-in for Compose navigation: registers a route.
package r1;

import kotlin.jvm.functions.Function4;

public final class e_2 {
    public static void f(B_2 builder, String route, Function4 content) {
        builder.routes.put(route, content);
    }
}
