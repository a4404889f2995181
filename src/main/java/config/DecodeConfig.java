/*
 * Holds the coroutine dispatcher that SourceDecoder switches to with withContext while it decodes
 * a bitmap.
 */
package config;

import kotlinx.coroutines.CoroutineDispatcher;

/** Where decoding runs. */
public final class DecodeConfig {
    public final CoroutineDispatcher dispatcher;

    public DecodeConfig(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
