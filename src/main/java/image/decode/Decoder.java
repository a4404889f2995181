package image.decode;

import kotlin.coroutines.Continuation;

/**
 * Decodes one fetched source; suspends and completes with a support.DecodeState.
 */
public interface Decoder {
    Object decodeWith(Continuation completion);
}
