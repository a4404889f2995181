package image.decode;

import options.RequestOptions;
import request.RequestContext;

/**
 * Gives a decoder for a fetched source, or null when it cannot decode it.
 */
public interface DecoderFactory {
    Decoder create(RequestContext requestContext, RequestOptions requestOptions);
}
