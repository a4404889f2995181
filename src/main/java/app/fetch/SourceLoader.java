/*
 * Pairs one image request with its loader and fixed options, then hands itself to the loader's
 * FetchEngine. loadSource is a two-label state machine: label 0 saves the job and engine and calls
 * execute, and label 1 returns the value the engine resumed with.
 */
package app.fetch;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import options.RequestOptions;
import size.PrecisionMode;
import size.Scale;
import size.ScaleSize;
import request.ImageRequest;

/** One request of a loader, decoded at the image's own size. */
public final class SourceLoader {
    public final ImageLoader loader;
    public final ImageRequest request;
    public final RequestOptions options;

    public SourceLoader(ImageLoader loader, ImageRequest request) {
        this.loader = loader;
        this.request = request;
        // Options are fixed for every request: original size, fit scaling, inexact precision and
        // no extra parameters, with the context taken from the request.
        options = new RequestOptions(request.context, ScaleSize.ORIGINAL, Scale.FIT, PrecisionMode.INEXACT, Map.of());
    }

    /** Suspends; completes with the ExecuteResult. */
    public Object loadSource(Continuation completion) {
        SourceContinuation continuation;
        if (completion instanceof SourceContinuation && (((SourceContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            continuation = (SourceContinuation) completion;
            continuation.flags -= Integer.MIN_VALUE;
        } else {
            continuation = new SourceContinuation(this, (ContinuationImpl) completion);
        }
        Object result = continuation.result;
        switch (continuation.flags) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.job = this;
                continuation.engine = loader.engine;
                continuation.flags = 1;
                // The label becomes 1 before the call, so whether execute returns a value or the
                // suspended marker, the caller receives it unchanged.
                return continuation.engine.execute(continuation.job, continuation);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
