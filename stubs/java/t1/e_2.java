// Stand-in for the profile installer: diagnostics callback.
package t1;

import java.io.Serializable;

public interface e_2 {
    void b();

    void a(int code, Serializable data);
}
