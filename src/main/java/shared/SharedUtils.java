package shared;

/**
 * Shared helpers: composables the screens call, and the target-size arithmetic of image decoding.
 */
public final class SharedUtils {
}
