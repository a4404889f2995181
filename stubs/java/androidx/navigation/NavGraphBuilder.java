// Stand-in for Compose navigation: graph builder.
package androidx.navigation;

import java.util.HashMap;
import java.util.Map;

public final class NavGraphBuilder {
    public final Map<String, kotlin.jvm.functions.Function4> routes = new HashMap<>();
}
