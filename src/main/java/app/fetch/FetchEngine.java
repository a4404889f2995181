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
    private static final String RESUMED = "call to 'resume' before 'invoke' with coroutine";

    /** Resolves the job's request on a worker dispatcher. */
    public Object decode(SourceLoader job, Continuation completion) {
        DecodeContinuation k;
        if (completion instanceof DecodeContinuation && (((DecodeContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            k = (DecodeContinuation) completion;
            k.flags -= Integer.MIN_VALUE;
        } else {
            k = new DecodeContinuation(this, (ContinuationImpl) completion);
        }
        Object result = k.result;
        switch (k.flags) {
            case 0:
                ResultKt.throwOnFailure(result);
                k.job = job;
                k.flags = 1;
                return BuildersKt.withContext(Dispatchers.getDefault(),
                        (scope, c) -> resolve(this, k.job.request, k.job.request.data, k.job.options, k.job.loader, c), k);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException(RESUMED);
        }
    }

    /** Fetches, decodes and transforms; completes with the ExecuteResult. */
    public static Object resolve(FetchEngine engine, ImageRequest request, Object data, RequestOptions options, ImageLoader loader, Continuation completion) {
        ResolveContinuation k;
        if (completion instanceof ResolveContinuation && (((ResolveContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            k = (ResolveContinuation) completion;
            k.flags -= Integer.MIN_VALUE;
        } else {
            k = new ResolveContinuation(engine, (ContinuationImpl) completion);
        }
        Object result = k.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (k.flags) {
            case 0:
                ResultKt.throwOnFailure(result);
                k.state = engine;
                k.source = request;
                k.userInput = data;
                k.key = loader;
                k.primaryCache = new Ref.ObjectRef();
                k.primaryCache.element = options;
                k.secondaryCache = new Ref.ObjectRef();
                k.secondaryCache.element = loader.components;
                k.tertiaryCache = new Ref.ObjectRef();
                k.flags = 1;
                result = engine.fetch(loader.components, request, data, options, loader, k);
                if (result == suspended) {
                    return result;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                k.tertiaryCache.element = result;
                k.flags = 2;
                result = load(k.state, (RequestContext) result, (LoaderComponents) k.secondaryCache.element, k.source, k.userInput,
                        (RequestOptions) k.primaryCache.element, (ImageLoader) k.key, k);
                if (result == suspended) {
                    return result;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                DecodeState decoded = (DecodeState) result;
                ExecuteResult image = new ExecuteResult(new LoadedImage(decoded.bitmap), decoded.downscaled,
                        ((RequestContext) k.tertiaryCache.element).dataSource, null);
                k.flags = 3;
                return TransformStep.transform(image, k.source, (RequestOptions) k.primaryCache.element, (ImageLoader) k.key, k);
            case 3:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException(RESUMED);
        }
    }

    /** The first fetcher, by index, that takes the data; completes with its RequestContext. */
    public Object fetch(LoaderComponents components, ImageRequest request, Object data, RequestOptions options, ImageLoader loader, Continuation completion) {
        FetchContinuation k;
        if (completion instanceof FetchContinuation && (((FetchContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            k = (FetchContinuation) completion;
            k.flags -= Integer.MIN_VALUE;
        } else {
            k = new FetchContinuation(this, (ContinuationImpl) completion);
        }
        Object result = k.result;
        switch (k.flags) {
            case 0:
                ResultKt.throwOnFailure(result);
                k.options = components;
                k.model = data;
                k.key = options;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                if (result != null) {
                    return result;
                }
                k.index++;
                break;
            default:
                throw new IllegalStateException(RESUMED);
        }
        for (; k.index < k.options.fetchers.size(); k.index++) {
            k.flags = 1;
            result = k.options.fetchers.get(k.index).fetch(k.model, k.key, k);
            if (result != null) {
                return result;
            }
        }
        throw new IllegalStateException("No fetcher takes the data " + k.model);
    }

    /** Decodes with the first decoder factory, by index, that gives a decoder; completes with its DecodeState. */
    public static Object load(FetchEngine engine, RequestContext fetched, LoaderComponents components, ImageRequest request, Object data,
                              RequestOptions options, ImageLoader loader, Continuation completion) {
        LoadContinuation k;
        if (completion instanceof LoadContinuation && (((LoadContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            k = (LoadContinuation) completion;
            k.flags -= Integer.MIN_VALUE;
        } else {
            k = new LoadContinuation(engine, (ContinuationImpl) completion);
        }
        Object result = k.result;
        switch (k.flags) {
            case 0:
                ResultKt.throwOnFailure(result);
                k.request = fetched;
                k.options = components;
                k.data = data;
                k.model = options;
                for (; k.index < k.options.decoders.size(); k.index++) {
                    Decoder decoder = k.options.decoders.get(k.index).decode(k.request, k.model);
                    if (decoder != null) {
                        k.flags = 1;
                        return decoder.decodeWith(k);
                    }
                }
                throw new IllegalStateException("No decoder factory decodes the data " + k.data);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException(RESUMED);
        }
    }
}
