/*
 * Carries one decode request's settings: the Context, the requested ScaleSize, the Scale and
 * PrecisionMode, and a map of extra values keyed by RequestConfig.
 */
package options;

import android.content.Context;

import java.util.Map;

import size.PrecisionMode;
import size.Scale;
import size.ScaleSize;

/** How one request decodes: requested size, scale, precision, and values by key. */
public final class RequestOptions {
    public final Context context;
    public final ScaleSize size;
    public final Scale scale;
    public final PrecisionMode precision;
    /**
     * Read through RequestValues.get, which returns the key's default when the key is absent. The
     * constructor stores the given map itself rather than a copy.
     */
    public final Map<RequestConfig, Object> values;

    public RequestOptions(Context context, ScaleSize size, Scale scale, PrecisionMode precision, Map<RequestConfig, Object> values) {
        this.context = context;
        this.size = size;
        this.scale = scale;
        this.precision = precision;
        this.values = values;
    }
}
