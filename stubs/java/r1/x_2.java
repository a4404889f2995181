// Stand-in for Compose navigation: destination.
package r1;

public final class x_2 {
    public final String route;

    public x_2(String route) {
        this.route = route;
    }
}
