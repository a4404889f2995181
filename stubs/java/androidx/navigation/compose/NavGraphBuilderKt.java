// Stand-in for Compose navigation: registers a route.
package androidx.navigation.compose;

import kotlin.jvm.functions.Function4;
import androidx.navigation.NavGraphBuilder;

public final class NavGraphBuilderKt {
    public static void composable(NavGraphBuilder builder, String route, Function4 content) {
        builder.routes.put(route, content);
    }
}
