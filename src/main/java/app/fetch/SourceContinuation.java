/*
 * Holds the job and engine locals of SourceLoader.loadSource across suspension. Resuming stores
 * the result, sets the top bit of flags and calls loadSource on the loader given at construction.
 */
package app.fetch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {
    public SourceLoader job;
    public FetchEngine engine;
    public Object result;
    public int flags;
    public final SourceLoader owner;

    public SourceContinuation(SourceLoader loader, ContinuationImpl completion) {
        super(completion);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag a resumption so the callee reuses this continuation
        this.flags |= Integer.MIN_VALUE;
        return this.owner.loadSource(this);
    }
}
