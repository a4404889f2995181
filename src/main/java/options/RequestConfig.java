/*
 * Keys of RequestOptions.values, each carrying the value that RequestValues.get returns when the
 * key is unset.
 */
package options;

import android.graphics.Bitmap;

import extras.RequestValues;

/** A key of RequestOptions' values, with the value it has when unset. */
public final class RequestConfig {
    /**
     * equals is not overridden, so keys match by identity and every lookup must use these same
     * instances.
     */
    public static final RequestConfig BITMAP_CONFIG = new RequestConfig(Bitmap.Config.ARGB_8888);
    public static final RequestConfig ALLOW_HIGH_MEMORY = new RequestConfig(true);
    /**
     * An unset COLOR_SPACE reads as null.
     */
    public static final RequestConfig COLOR_SPACE = new RequestConfig(null);
    public static final RequestConfig ALLOW_PREMULTIPLIED = new RequestConfig(true);

    public final Object defaultValue;

    public RequestConfig(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Casts whatever is stored under BITMAP_CONFIG, so a value there that is not a Config throws
     * ClassCastException.
     */
    public static Bitmap.Config getBitmapConfig(RequestOptions options) {
        return (Bitmap.Config) RequestValues.get(options, BITMAP_CONFIG);
    }
}
