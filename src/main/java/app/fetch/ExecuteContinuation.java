package app.fetch;

import options.RequestOptions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;
import request.ImageRequest;

/**
 * Saves an in-progress ExecuteResult, frames and dimensions across suspension. The resume value
 * goes to result2 because result is already taken.
 */
public final class ExecuteContinuation extends ContinuationImpl {
    public ExecuteResult result;
    public ImageRequest source;
    public RequestOptions model;
    public ImageLoader key;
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
        return TransformStep.transform(null, null, null, null, this);
    }

    public ExecuteContinuation(Continuation completion) {
        super(completion);
    }
}
