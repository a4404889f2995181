// Stand-in for Compose UI: vector path builder (records its commands).
package androidx.compose.ui.graphics.vector;

import java.util.ArrayList;
import java.util.List;

public final class PathBuilder {
    public final List nodes = new ArrayList();

    public PathBuilder(int capacity) {
    }

    /**
     * Records only the numbers of each command, not its kind, so moves and lines look alike.
     */
    private void add(float... v) {
        nodes.add(v);
    }

    public void moveTo(float x, float y) {
        add(x, y);
    }

    public void horizontalLineTo(float x) {
        add(x);
    }

    public void verticalLineTo(float y) {
        add(y);
    }

    public void horizontalLineToRelative(float dx) {
        add(dx);
    }

    public void verticalLineToRelative(float dy) {
        add(dy);
    }

    public void lineToRelative(float dx, float dy) {
        add(dx, dy);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        add(x1, y1, x2, y2, x3, y3);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void close() {
        add();
    }
}
