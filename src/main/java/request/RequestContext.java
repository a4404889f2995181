package request;

import image.decode.RequestSource;

/** A fetcher's result: the source to decode and where it came from. */
public final class RequestContext {
    public final RequestSource source;
    public final C1.i_2 dataSource;

    public RequestContext(RequestSource source, C1.i_2 dataSource) {
        this.source = source;
        this.dataSource = dataSource;
    }
}
