package request;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * An image request: its data (an app's package name) and the transformations, each a suspend
 * (Bitmap) -> Bitmap applied in order to the decoded image.
 */
public final class ImageRequest {
    public final Context context;
    public final Object data;
    public final List<Function2<Bitmap, Continuation, Object>> transformations = new ArrayList<>();

    public ImageRequest(Context context, Object data) {
        this.context = context;
        this.data = data;
    }
}
