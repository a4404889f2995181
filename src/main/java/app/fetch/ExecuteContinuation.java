package app.fetch;

import options.RequestOptions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Saves an in-progress ExecuteResult, frames and dimensions across suspension. The resume value
 * goes to result2 because result is already taken.
 */
public final class ExecuteContinuation extends ContinuationImpl {
    public ExecuteResult result;
    public J1.g_2 source;
    public RequestOptions model;
    public z1.f_2 key;
    public List frames;
    public int width;
    public int height;
    public Object result2;
    public int flags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result2 = result;
        // flag a resumption so the callee reuses this continuation
        this.flags |= Integer.MIN_VALUE;
        return e2.a_2.G(null, null, null, null, this);
    }

    public ExecuteContinuation(Continuation completion) {
        super(completion);
    }
}
