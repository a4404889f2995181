/*
 * Runs a request's transformations in sequence on the bitmap of an ExecuteResult; each is a
 * suspending Function2 that takes the current image. Progress is kept in the continuation: the
 * remaining list shrinks before each step, so after a suspension the resumed value is that step's
 * output and the loop continues with the steps that are left.
 */
package app.fetch;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import options.RequestOptions;
import request.ImageRequest;

/** The transform step of a request. */
public final class TransformStep {
    /**
     * Applies the request's transformations in order to the result's image; with none
     * the result passes as it is.
     */
    public static Object transform(ExecuteResult result, ImageRequest request, RequestOptions options, ImageLoader loader, Continuation completion) {
        ExecuteContinuation continuation;
        if (completion instanceof ExecuteContinuation && (((ExecuteContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            continuation = (ExecuteContinuation) completion;
            continuation.flags -= Integer.MIN_VALUE;
        } else {
            continuation = new ExecuteContinuation(completion);
        }
        Object image = continuation.result;
        switch (continuation.flags) {
            case 0:
                ResultKt.throwOnFailure(image);
                // With no transformations, the input result itself is returned rather than a new
                // wrapper.
                if (request.transformations.isEmpty()) {
                    return result;
                }
                continuation.input = result;
                continuation.remaining = request.transformations;
                image = result.image.bitmap;
                break;
            case 1:
                ResultKt.throwOnFailure(image);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (!continuation.remaining.isEmpty()) {
            Function2 step = continuation.remaining.get(0);
            // The step is dropped before it is invoked so a resume never repeats it; subList is a
            // view over the original list.
            continuation.remaining = continuation.remaining.subList(1, continuation.remaining.size());
            continuation.flags = 1;
            image = step.invoke(image, continuation);
            if (image == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return image;
            }
        }
        // Only the image changes; the sampled flag, data source and disk cache key are copied from
        // the input result.
        return new ExecuteResult(new LoadedImage((Bitmap) image), continuation.input.isSampled, continuation.input.dataSource, continuation.input.diskCacheKey);
    }
}
