// Stand-in for Compose foundation: column scope (the dropdown menu content's scope).
package androidx.compose.foundation.layout;

public final class ColumnScope {
}
