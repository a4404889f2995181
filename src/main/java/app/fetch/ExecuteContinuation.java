package app.fetch;

import options.RequestOptions;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

import java.util.List;
import request.ImageRequest;

/**
 * Saves the transform step's input ExecuteResult and the transformations still to apply across
 * suspension.
 */
public final class ExecuteContinuation extends ContinuationImpl {
    public ExecuteResult input;
    public ImageRequest request;
    public RequestOptions options;
    public ImageLoader loader;
    public List<Function2<Bitmap, Continuation, Object>> remaining;
    public int width;
    public int height;
    public Object result;
    public int flags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag a resumption so the callee reuses this continuation
        this.flags |= Integer.MIN_VALUE;
        return TransformStep.transform(null, null, null, null, this);
    }

    public ExecuteContinuation(Continuation completion) {
        super(completion);
    }
}
