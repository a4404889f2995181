/*
 * Carries the suspended state of one SourceDecoder.decodeWith call. On resume it stores the
 * incoming result, sets the resumed flag in state (for example 2 becomes 0x80000002) and calls
 * decodeWith again with itself. invokeSuspend writes only result and state.
 */
package image.decode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import config.DecodeConfig;

public final class DecodeContinuation extends ContinuationImpl {
    public SourceDecoder savedDecoder;
    public DecodeConfig config;
    public Object result;
    public int state;
    public final SourceDecoder decoder;

    public DecodeContinuation(SourceDecoder sourceDecoder, ContinuationImpl continuation) {
        super(continuation);
        decoder = sourceDecoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return decoder.decodeWith(this);
    }
}
