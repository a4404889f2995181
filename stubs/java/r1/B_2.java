// Stand-in for Compose navigation: graph builder.
package r1;

import java.util.HashMap;
import java.util.Map;

public final class B_2 {
    public final Map<String, kotlin.jvm.functions.Function4> routes = new HashMap<>();
}
