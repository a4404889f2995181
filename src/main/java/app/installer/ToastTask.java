package app.installer;

import android.widget.Toast;

/**
 * Delayed task posted after a toast is shown; kind 0 cancels that toast.
 */
public final class ToastTask implements Runnable {
    public final int kind;
    public final Object target;

    public ToastTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((Toast) target).cancel();
        }
    }
}
