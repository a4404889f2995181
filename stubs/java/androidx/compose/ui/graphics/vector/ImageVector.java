// Stand-in for Compose UI: vector image, and its builder.
package androidx.compose.ui.graphics.vector;

import java.util.List;

import androidx.compose.ui.graphics.SolidColor;

public final class ImageVector {
    public final String name;

    public ImageVector(String name) {
        this.name = name;
    }

    public static final class Builder {
        public final String name;

        public Builder(String name, boolean autoMirror) {
            this.name = name;
        }

        /**
         * Discards the path, so the built image keeps only its name.
         */
        public static void addPath(Builder builder, List nodes, SolidColor fill) {
        }

        public ImageVector build() {
            return new ImageVector(name);
        }
    }
}
