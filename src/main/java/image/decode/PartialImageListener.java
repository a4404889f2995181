package image.decode;

import android.graphics.ImageDecoder;

/**
 * A truncated or broken image fails the decode instead of giving the part that was read.
 */
public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException e) {
        return false;
    }
}
