package options;

import size.ScaleSize;

/** MAX_SIZE: the largest size a decoded image may have. */
public final class DefaultRequestKeys {
    public static final RequestConfig MAX_SIZE = new RequestConfig(ScaleSize.ORIGINAL);
}
