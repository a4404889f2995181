package z1;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** A loaded image. */
public final class j_2 {
    public final Bitmap bitmap;

    public j_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Drawable asDrawable(Resources resources) {
        return new BitmapDrawable(resources, bitmap);
    }
}
