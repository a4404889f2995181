/*
 * Hands a fixed AssetFileDescriptor to ImageDecoder.createSource through the Callable interface.
 * Every call returns the same descriptor object, which SourceDecoderFactory has already rewound.
 */
package image.decode;

import android.content.res.AssetFileDescriptor;

import java.util.concurrent.Callable;

public final class DescriptorCallable implements Callable<AssetFileDescriptor> {
    public final AssetFileDescriptor descriptor;

    public DescriptorCallable(AssetFileDescriptor assetFileDescriptor) {
        descriptor = assetFileDescriptor;
    }

    @Override
    public AssetFileDescriptor call() {
        return descriptor;
    }
}
