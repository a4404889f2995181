// Stand-in for Compose UI: vector image.
package k0;

public final class e_2 {
    public final String name;

    public e_2(String name) {
        this.name = name;
    }
}
