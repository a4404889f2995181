// Stand-in for Compose material: dropdown menu scope.
package layout;

public final class DropdownScope {
}
