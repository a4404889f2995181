package app.fetch;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

import config.DecodeConfig;
import files.SourceType;
import image.decode.DescriptorSource;
import image.decode.RequestSource;
import image.decode.ResourceSource;
import image.decode.SourceDecoderFactory;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import options.RequestOptions;
import request.RequestContext;
import request.ImageOrigin;
import request.ImageRequest;

/** The image loader the app calls. Each request carries its own context. */
public final class ImageLoader {
    public final LoaderComponents components = new LoaderComponents(List.of(ImageLoader::fetchIcon), List.of(new SourceDecoderFactory(new DecodeConfig(Dispatchers.getIO()))));
    public final FetchEngine engine = new FetchEngine();

    public ImageLoader(Context context) {
    }

    /** Suspends; completes with an app.fetch.ExecuteResult. */
    public Object execute(ImageRequest request, Continuation completion) {
        return new SourceLoader(this, request).loadSource(completion);
    }

    /**
     * Takes a package name: the app's own icon from its resources; another app's icon through a
     * descriptor on its icon resource, where the package manager can open that app's resources.
     */
    static Object fetchIcon(Object data, RequestOptions options, Continuation completion) {
        if (!(data instanceof String)) {
            return null;
        }
        Context context = options.context;
        if (data.equals(context.getPackageName())) {
            return new RequestContext(new RequestSource(SourceType.DATA, null, new ResourceSource((String) data, context.getApplicationInfo().icon)), ImageOrigin.DISK);
        }
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo((String) data, PackageManager.MATCH_UNINSTALLED_PACKAGES);
            DescriptorSource source = new DescriptorSource(pm.getResourcesForApplication(info).openRawResourceFd(info.icon));
            return new RequestContext(new RequestSource(SourceType.DATA, null, source), ImageOrigin.DISK);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
