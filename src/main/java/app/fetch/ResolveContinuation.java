package app.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

import options.RequestOptions;
import request.RequestContext;
import request.ImageRequest;

/**
 * Saves FetchEngine.resolve's locals, including the boxed options, components and fetch result,
 * across suspension points so resolution can resume.
 */
public final class ResolveContinuation extends ContinuationImpl {
    public FetchEngine engine;
    public ImageRequest request;
    public ImageLoader loader;
    public Object data;
    public Ref.ObjectRef<RequestOptions> options;
    public Ref.ObjectRef<LoaderComponents> components;
    public Ref.ObjectRef<RequestContext> fetched;
    public Ref.ObjectRef fallbackCache;
    public Object result;
    public int flags;
    public final FetchEngine owner;

    public ResolveContinuation(FetchEngine engine, ContinuationImpl completion) {
        super(completion);
        this.owner = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag a resumption so the callee reuses this continuation
        this.flags |= Integer.MIN_VALUE;
        // The null arguments are placeholders. The resumed call restores its state from this
        // continuation's fields rather than from parameters.
        return FetchEngine.resolve(this.owner, null, null, null, null, this);
    }
}
