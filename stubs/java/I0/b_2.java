// Stand-in for Compose text: an options object.
package I0;

public final class b_2 {
}
