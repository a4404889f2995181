/*
 * Configures an ImageDecoder from the owning SourceDecoder's request options once the image header
 * has been read. It computes a target size and resizes only when that size differs from the real
 * one. It records in the shared DecodeState whether the image was downscaled. It then sets the
 * partial-image listener, allocator, memory policy, color space and premultiplication to match the
 * options.
 */
package image.decode;

import kotlin.math.MathKt;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;

import support.DecodeState;

import shared.SharedUtils;

import options.DefaultRequestKeys;
import options.RequestConfig;
import options.RequestOptions;

import size.PrecisionMode;
import size.ScaleSize;

import extras.RequestValues;

public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {

    public final SourceDecoder decoder;
    public final DecodeState decodeState;

    public HeaderDecodedListener(SourceDecoder sourceDecoder, DecodeState decodeState) {
        decoder = sourceDecoder;
        this.decodeState = decodeState;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        Size size = imageInfo.getSize();
        int width = size.getWidth();
        int height = size.getHeight();
        RequestOptions options = decoder.options;
        ScaleSize requestedSize = options.size;
        ScaleSize maxSize = (ScaleSize) RequestValues.get(options, DefaultRequestKeys.MAX_SIZE);
        // Example: a 4000x3000 header with a 400x300 target gives targetSize (400L << 32) | 300,
        // which the next two lines split back into 400 and 300.
        long targetSize = SharedUtils.computeTargetSize(width, height, requestedSize, options.scale, maxSize);
        // width is packed into the high 32 bits, height into the low 32 bits
        int requestedWidth = (int) (targetSize >> 32);
        int requestedHeight = (int) (targetSize & 0xFFFFFFFFL);

        // Non-positive header dimensions, or a target that matches exactly, leave the decoder at
        // its native size and leave decodeState.downscaled untouched.
        if (width > 0 && height > 0 && (width != requestedWidth || height != requestedHeight)) {
            double scale = SharedUtils.getScaleFactor(width, height, requestedWidth, requestedHeight, options.scale);
            boolean downscaled = scale < 1.0;
            decodeState.downscaled = downscaled;
            // Upscaling only happens with EXACT precision; otherwise an image smaller than the
            // target decodes at its own size.
            if (downscaled || options.precision == PrecisionMode.EXACT) {
                // Each side is rounded separately; at scale 0.1 a 4000x3000 image is set to
                // 400x300.
                imageDecoder.setTargetSize(MathKt.roundToInt(width * scale), MathKt.roundToInt(scale * height));
            }
        }
        imageDecoder.setOnPartialImageListener(new PartialImageListener());
        // Only a HARDWARE bitmap config selects the hardware allocator; every other config decodes
        // into software memory.
        imageDecoder.setAllocator(RequestConfig.getBitmapConfig(options) == Bitmap.Config.HARDWARE
                ? ImageDecoder.ALLOCATOR_HARDWARE : ImageDecoder.ALLOCATOR_SOFTWARE);

        boolean useLowRam = !(Boolean) RequestValues.get(options, RequestConfig.ALLOW_HIGH_MEMORY);
        if (!useLowRam) {
            imageDecoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_DEFAULT);
        } else {
            imageDecoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
        }

        Object colorSpace = RequestValues.get(options, RequestConfig.COLOR_SPACE);
        if (colorSpace != null) {
            imageDecoder.setTargetColorSpace((ColorSpace) colorSpace);
        }

        // Unpremultiplied pixels are required exactly when ALLOW_PREMULTIPLIED is false.
        imageDecoder.setUnpremultipliedRequired(!(Boolean) RequestValues.get(options, RequestConfig.ALLOW_PREMULTIPLIED));
    }
}
