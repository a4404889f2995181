/*
 * Shows a toast reflecting the shared counter each time the effect runs. From 7 through 11 it
 * tells how many steps remain, and at 12 or more it reports the unlock. invoke builds a fresh
 * instance through create and runs invokeSuspend with Unit. The body never suspends, so it
 * finishes within that call. Every toast shown is also handed to a ToastTask posted to the main
 * looper half a second later.
 */
package app.ui2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.installer.ToastTask;

import org.example_dev.canta.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Effect body that shows a progress toast driven by counter.getIntValue().
 */
public final class InstallToastEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final MutableIntState counter;

    public InstallToastEffect(Context context, MutableIntState counter, Continuation completion) {
        // The arity 2 passed to SuspendLambda matches the two invoke arguments.
        super(2, completion);
        this.context = context;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Unit unit = Unit.INSTANCE;
        ((InstallToastEffect) create(o1, (Continuation) o2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call creates a new instance bound to the same context and counter, so no state
        // carries over between runs.
        return new InstallToastEffect(this.context, this.counter, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before the counter is read.
        ResultKt.throwOnFailure(result);
        MutableIntState counter = this.counter;
        int count = counter.getIntValue();
        Context context = this.context;
        // For example, a count of 9 passes 12 - 9 = 3 to R.string.developer_steps. A count of 6 or
        // less shows nothing.
        if (count > 6 && counter.getIntValue() < 12) {
            String toastMessage = context.getString(R.string.developer_steps, 12 - counter.getIntValue());
            Intrinsics.checkNotNullExpressionValue(toastMessage, "getString(...)");
            Toast toast = Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT);
            toast.show();
            // A ToastTask is posted to the main looper 500 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new ToastTask(0, toast), 500L);
        } else if (counter.getIntValue() >= 12) {
            // Counts of 12 or more show the unlocked string. Unlike the steps message, it takes no
            // format argument.
            Toast toast = Toast.makeText(context, context.getString(R.string.developer_unlocked), Toast.LENGTH_SHORT);
            toast.show();
            new Handler(Looper.getMainLooper()).postDelayed(new ToastTask(0, toast), 500L);
        }

        return Unit.INSTANCE;
    }

}
