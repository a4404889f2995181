/*
 * Turns an image request into a decoded, transformed result in three suspending stages: fetch
 * data, decode it, apply transformations. Each method is a hand-written state machine whose
 * continuation holds a label in flags plus every value needed after a suspension. A call either
 * returns its value directly or returns the suspended marker and is later re-entered with the same
 * continuation. execute moves the work onto the Default dispatcher and calls resolve, which chains
 * fetch, load and TransformStep.transform in order.
 */
package app.fetch;

import image.decode.Decoder;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import options.RequestOptions;
import request.RequestContext;
import support.DecodeState;
import request.ImageRequest;

/**
 * Runs a request: fetch its data, decode the source, transform the image. Each step suspends
 * where it waits and resumes through its continuation, which holds the step's state.
 */
public final class FetchEngine {
    /**
     * Thrown when a continuation is re-entered with a label that no case handles.
     */
    private static final String RESUME_BEFORE_INVOKE = "call to 'resume' before 'invoke' with coroutine";

    /** Resolves the job's request on a worker dispatcher. */
    public Object execute(SourceLoader job, Continuation completion) {
        DecodeContinuation continuation;
        // The sign bit of flags is tested as the re-entry mark and subtracted, leaving the plain
        // label; for example MIN_VALUE + 1 becomes 1. Any other completion belongs to the caller,
        // so a fresh continuation wraps it.
        if (completion instanceof DecodeContinuation && (((DecodeContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            continuation = (DecodeContinuation) completion;
            continuation.flags -= Integer.MIN_VALUE;
        } else {
            continuation = new DecodeContinuation(this, (ContinuationImpl) completion);
        }
        Object result = continuation.result;
        // Label 0 is the first call; label 1 means withContext has finished and result holds its
        // value.
        switch (continuation.flags) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.job = job;
                continuation.flags = 1;
                // The label is set before the call, so whether withContext returns a value or
                // suspends, the next entry lands in case 1; resolve gets the job's request, the
                // request's data, the options and the loader.
                return BuildersKt.withContext(Dispatchers.getDefault(),
                        (scope, c) -> resolve(this, continuation.job.request, continuation.job.request.data,
                                continuation.job.options, continuation.job.loader, c), continuation);
            case 1:
                ResultKt.throwOnFailure(result);
                // The resolved ExecuteResult becomes the value of execute.
                return result;
            default:
                throw new IllegalStateException(RESUME_BEFORE_INVOKE);
        }
    }

    /** Fetches, decodes and transforms; completes with the ExecuteResult. */
    public static Object resolve(FetchEngine engine, ImageRequest request, Object data, RequestOptions options, ImageLoader loader, Continuation completion) {
        ResolveContinuation continuation;
        if (completion instanceof ResolveContinuation && (((ResolveContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            continuation = (ResolveContinuation) completion;
            continuation.flags -= Integer.MIN_VALUE;
        } else {
            continuation = new ResolveContinuation(engine, (ContinuationImpl) completion);
        }
        Object result = continuation.result;
        // Every stage's return is compared with this marker; a match is passed straight up so the
        // caller suspends too.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (continuation.flags) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Parameters are lost once the method returns the suspended marker, so everything
                // later stages read is stored in the continuation first.
                continuation.engine = engine;
                continuation.request = request;
                continuation.data = data;
                continuation.loader = loader;
                continuation.options = new Ref.ObjectRef<>();
                continuation.options.element = options;
                continuation.components = new Ref.ObjectRef<>();
                continuation.components.element = loader.components;
                continuation.fetched = new Ref.ObjectRef<>();
                continuation.flags = 1;
                result = engine.fetch(loader.components, request, data, options, loader, continuation);
                if (result == suspended) {
                    return result;
                }
            // Case 0 falls through here when fetch returns without suspending; a resume enters
            // directly with the fetched RequestContext.
            case 1:
                ResultKt.throwOnFailure(result);
                continuation.fetched.element = (RequestContext) result;
                continuation.flags = 2;
                result = load(continuation.engine, continuation.fetched.element, continuation.components.element,
                        continuation.request, continuation.data, continuation.options.element, continuation.loader, continuation);
                if (result == suspended) {
                    return result;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                DecodeState decoded = (DecodeState) result;
                // The decoded bitmap, its downscaled flag and the fetch's data source form the
                // result; the fourth field, the disk cache key, is null.
                ExecuteResult image = new ExecuteResult(new LoadedImage(decoded.bitmap), decoded.downscaled,
                        continuation.fetched.element.dataSource, null);
                continuation.flags = 3;
                // Label 3 means a later resume just returns the transformed result; a direct
                // return from transform is passed up as is.
                return TransformStep.transform(image, continuation.request, continuation.options.element, continuation.loader,
                        continuation);
            case 3:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException(RESUME_BEFORE_INVOKE);
        }
    }

    /** The first fetcher, by index, that takes the data; completes with its RequestContext. */
    public Object fetch(LoaderComponents components, ImageRequest request, Object data, RequestOptions options, ImageLoader loader, Continuation completion) {
        FetchContinuation continuation;
        if (completion instanceof FetchContinuation && (((FetchContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            continuation = (FetchContinuation) completion;
            continuation.flags -= Integer.MIN_VALUE;
        } else {
            continuation = new FetchContinuation(this, (ContinuationImpl) completion);
        }
        Object result = continuation.result;
        switch (continuation.flags) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.components = components;
                continuation.data = data;
                continuation.options = options;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                // On resume, a non-null value is that fetcher's RequestContext; null means it
                // declined, so the index advances to the next fetcher.
                if (result != null) {
                    return result;
                }
                continuation.index++;
                break;
            default:
                throw new IllegalStateException(RESUME_BEFORE_INVOKE);
        }
        // The index lives in the continuation so a resume continues from the following fetcher,
        // not the first. The suspended marker is non-null and so is returned as well.
        for (; continuation.index < continuation.components.fetchers.size(); continuation.index++) {
            continuation.flags = 1;
            result = continuation.components.fetchers.get(continuation.index).fetch(continuation.data, continuation.options, continuation);
            if (result != null) {
                return result;
            }
        }
        // Reached when the list is empty or every fetcher returned null; with ImageLoader's single
        // fetcher, any non-String data ends here.
        throw new IllegalStateException("No fetcher takes the data " + continuation.data);
    }

    /** Decodes with the first decoder factory, by index, that gives a decoder; completes with its DecodeState. */
    public static Object load(FetchEngine engine, RequestContext fetched, LoaderComponents components, ImageRequest request, Object data,
                              RequestOptions options, ImageLoader loader, Continuation completion) {
        LoadContinuation continuation;
        if (completion instanceof LoadContinuation && (((LoadContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            continuation = (LoadContinuation) completion;
            continuation.flags -= Integer.MIN_VALUE;
        } else {
            continuation = new LoadContinuation(engine, (ContinuationImpl) completion);
        }
        Object result = continuation.result;
        switch (continuation.flags) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.fetched = fetched;
                continuation.components = components;
                continuation.data = data;
                continuation.options = options;
                // Factories are tried in order with no suspension between them; only the first
                // non-null decoder runs, and its decodeWith value or suspended marker is returned.
                for (; continuation.index < continuation.components.decoderFactories.size(); continuation.index++) {
                    Decoder decoder = continuation.components.decoderFactories.get(continuation.index).create(continuation.fetched, continuation.options);
                    if (decoder != null) {
                        continuation.flags = 1;
                        return decoder.decodeWith(continuation);
                    }
                }
                // No factory produced a decoder, including when the list is empty.
                throw new IllegalStateException("No decoder factory decodes the data " + continuation.data);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException(RESUME_BEFORE_INVOKE);
        }
    }
}
