package support;

import android.graphics.Bitmap;

/** A decode's result: the bitmap and whether it was decoded smaller than its source. */
public final class DecodeState {
    public Bitmap bitmap;
    public boolean downscaled;
}
