package extras;

import options.RequestConfig;
import options.RequestOptions;

/** Reads a request's value by key. */
public final class RequestValues {
    /** The value set for the key, or the key's default when it is unset. */
    public static Object get(RequestOptions options, RequestConfig key) {
        return options.values.getOrDefault(key, key.defaultValue);
    }
}
