package options;

import size.ScaleSize;

/** SCALE: the largest size a decoded image may have. */
public final class DefaultRequestKeys {
    public static final RequestConfig SCALE = new RequestConfig(ScaleSize.ORIGINAL);
}
