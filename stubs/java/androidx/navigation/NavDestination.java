// Stand-in for Compose navigation: destination.
package androidx.navigation;

public final class NavDestination {
    public final String route;

    public NavDestination(String route) {
        this.route = route;
    }
}
