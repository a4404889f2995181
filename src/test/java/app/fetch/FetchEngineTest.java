/*
 * Runs the image loader's execute and FetchEngine.resolve to completion to check loading the app's
 * own icon by package name, ExecuteResult's value equality, and the messages given when no fetcher
 * or no decoder factory takes a request. run passes the coroutine's continuation through
 * unchecked, so each suspending call is made like a plain one.
 */
package app.fetch;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import request.ImageRequest;
import request.ImageOrigin;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import options.*;
import size.*;

@RunWith(RobolectricTestRunner.class)
public class FetchEngineTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final String own = context.getPackageName();
    private final ImageLoader loader = new ImageLoader(context);

    private static Object run(Function2 block) throws InterruptedException {
        // runBlocking with an empty context runs the block on the calling thread until it
        // completes, so each test can read the result at once.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void loadsTheAppsOwnIcon() throws Exception {
        // A package-name string is fetched as that package's icon: 48x48, with origin DISK, the
        // boolean false and a null key.
        ExecuteResult result = (ExecuteResult) run((scope, c) -> loader.execute(new ImageRequest(context, own), (Continuation) c));
        Drawable icon = result.image.asDrawable(context.getResources());
        assertEquals("48x48", icon.getIntrinsicWidth() + "x" + icon.getIntrinsicHeight());
        assertEquals(new ExecuteResult(result.image, false, ImageOrigin.DISK, null), result);
    }

    @Test
    public void resultsEqualAndHashOnAllFourFields() {
        LoadedImage image = new LoadedImage(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        ExecuteResult result = new ExecuteResult(image, true, ImageOrigin.DISK, "key");
        ExecuteResult same = new ExecuteResult(image, true, ImageOrigin.DISK, "key");
        ExecuteResult noKey = new ExecuteResult(image, true, ImageOrigin.DISK, null);
        // Equality and hashCode depend on the image, the boolean, the origin and the key, and a
        // null key hashes without failing.
        assertEquals(result, same);
        assertEquals(result.hashCode(), same.hashCode());
        assertEquals(noKey.hashCode(), new ExecuteResult(image, true, ImageOrigin.DISK, null).hashCode());
        ExecuteResult unsampled = new ExecuteResult(image, false, ImageOrigin.DISK, "key");
        assertNotEquals(result.hashCode(), unsampled.hashCode());
        // A second LoadedImage around the same bitmap is not equal to the first, so differing in
        // any one of the four fields breaks equality.
        for (ExecuteResult other : new ExecuteResult[] {unsampled, noKey, new ExecuteResult(new LoadedImage(image.bitmap), true, ImageOrigin.DISK, "key")}) {
            assertNotEquals(result, other);
        }
    }

    @Test
    public void failsSayingWhichStepFoundNothing() {
        // Integer data has no fetcher, and the message names the data itself.
        Exception e = assertThrows(IllegalStateException.class, () -> run((scope, c) -> loader.execute(new ImageRequest(context, 42), (Continuation) c)));
        assertEquals("No fetcher takes the data 42", e.getMessage());
        RequestOptions rgb565 = new RequestOptions(context, ScaleSize.ORIGINAL, Scale.FIT, PrecisionMode.INEXACT, Map.of(RequestConfig.BITMAP_CONFIG, Bitmap.Config.RGB_565));
        // With RGB_565 requested, no decoder factory accepts the icon data, so resolve fails at
        // the decode step and names the package.
        e = assertThrows(IllegalStateException.class, () -> run((scope, c) -> FetchEngine.resolve(loader.engine, new ImageRequest(context, own), own, rgb565, loader, (Continuation) c)));
        assertEquals("No decoder factory decodes the data " + own, e.getMessage());
    }
}
