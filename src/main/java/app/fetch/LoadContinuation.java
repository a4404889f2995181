/*
 * Holds the locals of FetchEngine.load, including the fetched RequestContext, across suspension.
 * On resume it stores the result, sets the top bit of flags, and calls the static load with owner
 * first, six nulls and itself last.
 */
package app.fetch;

import options.RequestOptions;
import request.RequestContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import request.ImageRequest;

public final class LoadContinuation extends ContinuationImpl {
    public FetchEngine engine;
    public RequestContext fetched;
    public LoaderComponents components;
    public ImageRequest request;
    public Object data;
    public RequestOptions options;
    public ImageLoader loader;
    public int index;
    public Object result;
    public int flags;
    /**
     * Passed as load's first argument and never reassigned, unlike the engine field.
     */
    public final FetchEngine owner;

    public LoadContinuation(FetchEngine engine, ContinuationImpl completion) {
        super(completion);
        this.owner = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag a resumption so the callee reuses this continuation
        this.flags |= Integer.MIN_VALUE;
        return FetchEngine.load(this.owner, null, null, null, null, null, null, this);
    }
}
