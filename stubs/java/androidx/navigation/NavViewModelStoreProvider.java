// Stand-in for Compose navigation: view model store provider.
package androidx.navigation;

public interface NavViewModelStoreProvider {
}
