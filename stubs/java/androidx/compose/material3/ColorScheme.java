// Stand-in for Compose material: colour scheme.
package androidx.compose.material3;

public final class ColorScheme {
    public final long primary;
    public final long error;

    public ColorScheme(long primary, long error) {
        this.primary = primary;
        this.error = error;
    }
}
