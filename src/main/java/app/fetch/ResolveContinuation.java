package app.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import request.ImageRequest;

/**
 * Saves FetchEngine.resolve's locals, including the four cache references, across suspension
 * points so resolution can resume.
 */
public final class ResolveContinuation extends ContinuationImpl {
    public FetchEngine state;
    public ImageRequest source;
    public Object key;
    public Object userInput;
    public kotlin.jvm.internal.Ref.ObjectRef primaryCache;
    public kotlin.jvm.internal.Ref.ObjectRef secondaryCache;
    public kotlin.jvm.internal.Ref.ObjectRef tertiaryCache;
    public kotlin.jvm.internal.Ref.ObjectRef fallbackCache;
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
