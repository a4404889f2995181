package app.ui2;

import L.g0_2;

import O1.Unit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.installer.ToastTask;
import app.ui.UiHelpers;

import b2.Function2;

import c2.Intrinsics;

/**
 * Effect body that shows a progress toast driven by installState.f().
 */
public final class InstallToastEffect extends U1.i_2 implements Function2 {

    public final Context context;
    public final g0_2 installState;

    public InstallToastEffect(Context context, g0_2 installState, S1.d_2 completion) {
        super(2, completion);
        this.context = context;
        this.installState = installState;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        k2.v_2 scope = (k2.v_2) o1;
        InstallToastEffect effect = (InstallToastEffect) i((S1.d_2) o2, scope);
        Unit unit = Unit.INSTANCE;
        effect.l(unit);
        return unit;
    }

    @Override
    public final S1.d_2 i(S1.d_2 completion, Object value) {
        // Each call creates a new instance bound to the same context and installState, so no state
        // carries over between runs.
        return new InstallToastEffect(this.context, this.installState, completion);
    }

    @Override
    public final Object l(Object result) {
        UiHelpers.throwOnFailure(result);
        g0_2 installState = this.installState;
        int count = installState.f();
        Context context = this.context;
        // Counts from 7 to 11 show the remaining distance; for example, 9 gives 12 - 9 = 3. Counts
        // of 6 or less show nothing.
        if (count > 6 && installState.f() < 12) {
            String toastMessage = context.getString(2131361906, new Object[]{Integer.valueOf(12 - installState.f())});
            Intrinsics.e(toastMessage, "getString(...)");
            Toast toast = Toast.makeText(context, toastMessage, 0);
            toast.show();
            // The toast uses duration 0 (Toast.LENGTH_SHORT), and a ToastTask is posted to the
            // main looper 500 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new ToastTask(0, toast), 500L);
        } else if (installState.f() >= 12) {
            Toast toast = Toast.makeText(context, context.getString(2131361905), 0);
            toast.show();
            new Handler(Looper.getMainLooper()).postDelayed(new ToastTask(0, toast), 500L);
        }

        return Unit.INSTANCE;
    }

}
