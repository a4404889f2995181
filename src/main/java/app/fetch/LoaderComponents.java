package app.fetch;

import java.util.List;

import image.decode.DecoderFactory;
import kotlin.coroutines.Continuation;
import options.RequestOptions;

/** A loader's components: its fetchers and decoder factories, each tried in order. */
public final class LoaderComponents {
    /** Suspends and gives a request.RequestContext for the data, or null when it does not take it. */
    public interface Fetcher {
        Object fetch(Object data, RequestOptions options, Continuation completion);
    }

    public final List<Fetcher> fetchers;
    public final List<DecoderFactory> decoderFactories;

    public LoaderComponents(List<Fetcher> fetchers, List<DecoderFactory> decoderFactories) {
        this.fetchers = fetchers;
        this.decoderFactories = decoderFactories;
    }
}
