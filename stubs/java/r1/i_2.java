// Stand-in for Compose navigation: back stack entry.
package r1;

import android.content.Context;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;

public final class i_2 {
    public final x_2 destination;
    public final String id;

    public i_2(Context context, x_2 destination, Bundle arguments, Lifecycle.State state, p_2 provider, String id, Bundle savedState) {
        this.destination = destination;
        this.id = id;
    }
}
