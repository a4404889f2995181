// Stand-in for Compose navigation: view model store provider.
package r1;

public interface p_2 {
}
