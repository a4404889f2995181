// Stand-in for Compose UI: vector path builder (records its commands).
package L;

import java.util.ArrayList;
import java.util.List;

public final class U0_2 {
    public final List d = new ArrayList();

    public U0_2(int capacity) {
    }

    private void add(float... v) {
        d.add(v);
    }

    public void h(float x, float y) {
        add(x, y);
    }

    public void d(float x) {
        add(x);
    }

    public void k(float y) {
        add(y);
    }

    public void e(float dx) {
        add(dx);
    }

    public void l(float dy) {
        add(dy);
    }

    public void g(float dx, float dy) {
        add(dx, dy);
    }

    public void b(float a, float b, float c, float d, float e, float f) {
        add(a, b, c, d, e, f);
    }

    public void c(float a, float b, float c, float d, float e, float f) {
        add(a, b, c, d, e, f);
    }

    public void a() {
        add();
    }
}
