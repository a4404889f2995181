package z1;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

import app.fetch.FetchEngine;
import app.fetch.SourceLoader;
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

/** The image loader the app calls. Each request carries its own context. */
public final class f_2 {
    public final d_2 components = new d_2(List.of(f_2::fetchIcon), List.of(new SourceDecoderFactory(new DecodeConfig(Dispatchers.getIO()))));
    public final FetchEngine engine = new FetchEngine();

    public f_2(Context context) {
    }

    /** Suspends; completes with an app.fetch.ExecuteResult. */
    public Object execute(J1.g_2 request, Continuation completion) {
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
            return new RequestContext(new RequestSource(SourceType.DATA, null, new ResourceSource((String) data, context.getApplicationInfo().icon)), C1.i_2.DISK);
        }
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo((String) data, PackageManager.MATCH_UNINSTALLED_PACKAGES);
            DescriptorSource source = new DescriptorSource(pm.getResourcesForApplication(info).openRawResourceFd(info.icon));
            return new RequestContext(new RequestSource(SourceType.DATA, null, source), C1.i_2.DISK);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
