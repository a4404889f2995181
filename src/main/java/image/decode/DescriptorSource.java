package image.decode;

import android.content.res.AssetFileDescriptor;

import data.DataSource;

/** An image read through a file descriptor, from its start offset. */
public final class DescriptorSource extends DataSource {
    public final AssetFileDescriptor descriptor;

    public DescriptorSource(AssetFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
