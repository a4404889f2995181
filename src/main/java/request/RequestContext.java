package request;

import image.decode.RequestSource;

/** A fetcher's result: the source to decode and where it came from. */
public final class RequestContext {
    public final RequestSource source;
    public final ImageOrigin dataSource;

    public RequestContext(RequestSource source, ImageOrigin dataSource) {
        this.source = source;
        this.dataSource = dataSource;
    }
}
