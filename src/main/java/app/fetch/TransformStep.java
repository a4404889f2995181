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
        ExecuteContinuation k;
        if (completion instanceof ExecuteContinuation && (((ExecuteContinuation) completion).flags & Integer.MIN_VALUE) != 0) {
            k = (ExecuteContinuation) completion;
            k.flags -= Integer.MIN_VALUE;
        } else {
            k = new ExecuteContinuation(completion);
        }
        Object image = k.result2;
        switch (k.flags) {
            case 0:
                ResultKt.throwOnFailure(image);
                if (request.transformations.isEmpty()) {
                    return result;
                }
                k.result = result;
                k.frames = request.transformations;
                image = result.image.bitmap;
                break;
            case 1:
                ResultKt.throwOnFailure(image);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (!k.frames.isEmpty()) {
            Function2 step = (Function2) k.frames.get(0);
            k.frames = k.frames.subList(1, k.frames.size());
            k.flags = 1;
            image = step.invoke(image, k);
            if (image == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return image;
            }
        }
        return new ExecuteResult(new LoadedImage((Bitmap) image), k.result.isSampled, k.result.dataSource, k.result.diskCacheKey);
    }
}
