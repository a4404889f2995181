/*
 * Builds a SourceDecoder for a request when the platform ImageDecoder can read its source, and
 * returns null otherwise. It first rejects bitmap configs other than ARGB_8888 and HARDWARE. It
 * then maps the request to an ImageDecoder.Source: the request's own file, or else an asset path,
 * a rewound file descriptor, a resource of this app, or a plain file. Any case that yields no
 * source returns null.
 */
package image.decode;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import request.RequestContext;

import options.RequestConfig;
import options.RequestOptions;

import data.DataSource;

import config.DecodeConfig;

import files.FileSource;
import files.SourceType;

public final class SourceDecoderFactory implements DecoderFactory {
    public final DecodeConfig decodeConfig;

    public SourceDecoderFactory(DecodeConfig decodeConfig) {
        this.decodeConfig = decodeConfig;
    }

    @Override
    public Decoder create(RequestContext requestContext, RequestOptions requestOptions) {
        Bitmap.Config config = RequestConfig.getBitmapConfig(requestOptions);
        if (config != Bitmap.Config.ARGB_8888 && config != Bitmap.Config.HARDWARE) {
            return null;
        }
        ImageDecoder.Source source = null;
        RequestSource requestSource = requestContext.source;
        FileSource fileSource;
        // A FILE source type without a FileSource falls through to the data-source checks below.
        if (requestSource.getSourceType() == SourceType.FILE && (fileSource = requestSource.getFileSource()) != null) {
            source = ImageDecoder.createSource(fileSource.getFile());
        } else {
            DataSource dataSource = requestSource.getDataSource();
            Context context = requestOptions.context;
            if (dataSource instanceof AssetSource) {
                source = ImageDecoder.createSource(context.getAssets(), ((AssetSource) dataSource).path);
            } else if (!(dataSource instanceof DescriptorSource) || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (dataSource instanceof ResourceSource) {
                    ResourceSource resourceSource = (ResourceSource) dataSource;
                    // Resources of other packages are not looked up through this app's Resources,
                    // so they leave source null.
                    if (resourceSource.packageName.equals(context.getPackageName())) {
                        source = ImageDecoder.createSource(context.getResources(), resourceSource.resId);
                    }
                }
                if (dataSource instanceof FileDataSource) {
                    source = ImageDecoder.createSource(((FileDataSource) dataSource).file);
                }
            } else {
                try {
                    AssetFileDescriptor descriptor = ((DescriptorSource) dataSource).descriptor;
                    // The descriptor can start at an offset inside a larger file, so its position
                    // is reset to that start offset before the decoder reads it. An ErrnoException
                    // leaves source null.
                    Os.lseek(descriptor.getFileDescriptor(), descriptor.getStartOffset(), OsConstants.SEEK_SET);
                    source = ImageDecoder.createSource(new DescriptorCallable(descriptor));
                } catch (ErrnoException e) {
                    // no source when the descriptor cannot be rewound
                }
            }
        }
        if (source == null) {
            return null;
        }
        return new SourceDecoder(source, requestSource, requestOptions, decodeConfig);
    }
}
