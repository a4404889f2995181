package app.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saves execute's pending SourceLoader and resume value so decoding continues after suspension.
 */
public final class DecodeContinuation extends ContinuationImpl {
    public SourceLoader job;
    public Object result;
    public int flags;
    public final FetchEngine owner;

    public DecodeContinuation(FetchEngine engine, ContinuationImpl completion) {
        super(completion);
        this.owner = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag a resumption so the callee reuses this continuation
        this.flags |= Integer.MIN_VALUE;
        // The null job is a placeholder; the saved job field is used instead.
        return this.owner.execute(null, this);
    }
}
