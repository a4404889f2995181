/*
 * Decodes an ImageDecoder source into a support.DecodeState away from the caller's thread.
 * decodeWith is a suspend state machine. In state 0 it saves the decoder and config into a
 * DecodeContinuation and calls withContext on the config's dispatcher, where decode builds the
 * state and fills its bitmap. In state 1 it handles the resume and returns what withContext
 * produced.
 */
package image.decode;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.BuildersKt;

import config.DecodeConfig;
import options.RequestOptions;
import support.DecodeState;

/**
 * Decodes an ImageDecoder source into a bitmap on the DecodeConfig's dispatcher.
 */
public final class SourceDecoder implements Decoder {
    public final ImageDecoder.Source source;
    public final RequestSource requestSource;
    public final RequestOptions options;
    public final DecodeConfig config;

    public SourceDecoder(ImageDecoder.Source source, RequestSource requestSource, RequestOptions options, DecodeConfig config) {
        this.source = source;
        this.requestSource = requestSource;
        this.options = options;
        this.config = config;
    }

    @Override
    public Object decodeWith(Continuation completion) {
        DecodeContinuation continuation;
        // The given continuation is reused only when it is this decoder's own and its sign bit,
        // the resume flag, is set. That bit is then cleared so the switch sees the real state. Any
        // other completion gets wrapped in a new DecodeContinuation.
        if (completion instanceof DecodeContinuation && (((DecodeContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            continuation = (DecodeContinuation) completion;
            continuation.state -= Integer.MIN_VALUE;
        } else {
            continuation = new DecodeContinuation(this, (ContinuationImpl) completion);
        }
        Object result = continuation.result;
        switch (continuation.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The decoder is saved so the lambda that runs on the dispatcher reaches it
                // through the continuation.
                continuation.savedDecoder = this;
                continuation.config = config;
                continuation.state = 1;
                // suspends until the decode on the dispatcher is done, unless it finished at once
                return BuildersKt.withContext(continuation.config.dispatcher, (scope, c) -> continuation.savedDecoder.decode(), continuation);
            // Reached on resume after withContext suspended. result is then the DecodeState, or a
            // failure that throwOnFailure rethrows.
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private DecodeState decode() {
        DecodeState state = new DecodeState();
        try {
            // The listener gets this decoder and the state being filled, and ImageDecoder calls it
            // once the header is read. An IOException is rethrown as UncheckedIOException because
            // the lambda cannot throw checked exceptions.
            state.bitmap = ImageDecoder.decodeBitmap(source, new HeaderDecodedListener(this, state));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return state;
    }
}
