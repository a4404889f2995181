/*
 * Wraps a decoded Bitmap; asDrawable creates a new BitmapDrawable on every call, with density
 * taken from the given Resources.
 */
package app.fetch;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** A loaded image. */
public final class LoadedImage {
    public final Bitmap bitmap;

    public LoadedImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Drawable asDrawable(Resources resources) {
        return new BitmapDrawable(resources, bitmap);
    }
}
