/*
 * Holds the locals of FetchEngine.fetch across suspension. invokeSuspend records the resume value,
 * sets the top bit of flags, and calls fetch again on the engine given at construction, with null
 * arguments and this object last.
 */
package app.fetch;

import options.RequestOptions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import request.ImageRequest;

public final class FetchContinuation extends ContinuationImpl {
    public FetchEngine engine;
    public LoaderComponents components;
    public ImageRequest request;
    public Object data;
    public RequestOptions options;
    public ImageLoader loader;
    public int index;
    public Object result;
    public int flags;
    /**
     * Fixed at construction; the mutable engine field above is separate from it.
     */
    public final FetchEngine owner;

    public FetchContinuation(FetchEngine engine, ContinuationImpl completion) {
        super(completion);
        this.owner = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag a resumption so the callee reuses this continuation
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, null, null, null, this);
    }
}
