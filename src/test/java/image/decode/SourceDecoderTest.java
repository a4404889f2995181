/*
 * Decodes a 40x20 PNG, a launcher icon and a framework asset through SourceDecoderFactory. It
 * checks the output size and downscaled flag against the target size, scale, precision and
 * options, the ImageDecoder memory policy, and the sources the factory refuses with null. Two
 * shadows let Robolectric decode this way: StreamDecoder sends descriptor decodes down the stream
 * path, and SeekingOs makes lseek really move. decoder builds the decoder for a request, and
 * decode runs it and formats the resulting DecodeState.
 */
package image.decode;

import static org.junit.Assert.*;
import static size.PrecisionMode.*;
import static size.Scale.*;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.ParcelFileDescriptor;
import android.system.*;

import java.io.*;
import java.nio.channels.FileChannel;
import java.util.Map;

import org.example_dev.canta.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowImageDecoder;

import config.DecodeConfig;
import data.DataSource;
import files.*;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.*;
import options.*;
import request.RequestContext;
import size.*;
import support.DecodeState;
import request.ImageOrigin;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SourceDecoderTest.StreamDecoder.class, SourceDecoderTest.SeekingOs.class})
public class SourceDecoderTest {
    /** Robolectric's legacy decoder reads streams only. */
    @Implements(ImageDecoder.class)
    public static class StreamDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean animated, ImageDecoder.Source src) {
            // Length and the animated flag are ignored; the descriptor is read as a stream through
            // a 4096-byte buffer.
            return ImageDecoder_nCreateInputStream(new FileInputStream(fd), new byte[4096], src);
        }
    }

    /** Robolectric's lseek only pretends; this one moves or fails. */
    @Implements(Os.class)
    public static class SeekingOs {
        @Implementation
        protected static long lseek(FileDescriptor fd, long offset, int whence) throws ErrnoException {
            try {
                FileChannel channel = new FileInputStream(fd).getChannel();
                // SEEK_SET moves to the offset, and any other whence is taken as relative to the
                // current position. A channel failure becomes EBADF, which is how the unmovable
                // descriptor ends in a null decoder.
                return channel.position(whence == OsConstants.SEEK_SET ? offset : channel.position() + offset).position();
            } catch (IOException e) {
                throw new ErrnoException("lseek", OsConstants.EBADF);
            }
        }
    }

    private static final int ANY = ScaleSize.UNDEFINED;
    private final Context context = RuntimeEnvironment.getApplication();
    private final File png = new File(context.getCacheDir(), "a.png");

    private Decoder decoder(DataSource data, int width, int height, Scale scale, PrecisionMode precision, Map values) {
        // Null data means reading the PNG file through a FILE source; any other DataSource is
        // passed as DATA.
        RequestSource source = data == null ? new RequestSource(SourceType.FILE, new FileSource(png), null) : new RequestSource(SourceType.DATA, null, data);
        RequestOptions options = new RequestOptions(context, new ScaleSize(width, height), scale, precision, values);
        return new SourceDecoderFactory(new DecodeConfig(Dispatchers.getIO())).create(new RequestContext(source, ImageOrigin.DISK), options);
    }

    private String decode(DataSource data, int width, int height, Scale scale, PrecisionMode precision, Map values) throws Exception {
        Decoder decoder = decoder(data, width, height, scale, precision, values);
        // decodeWith suspends, so runBlocking supplies its continuation and waits for the
        // DecodeState.
        DecodeState state = (DecodeState) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> decoder.decodeWith(c));
        return state.bitmap.getWidth() + "x" + state.bitmap.getHeight() + (state.downscaled ? " downscaled" : "");
    }

    @Test
    public void decodesEachSourceKindToItsSize() throws Exception {
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // left open: closing it under Robolectric needs java.io opened
        AssetFileDescriptor descriptor = new AssetFileDescriptor(ParcelFileDescriptor.open(png, ParcelFileDescriptor.MODE_READ_ONLY), 0, -1) {
            @Override
            public void close() {
            }
        };
        String own = context.getPackageName();
        // FIT into 10x10 gives 10x5, and FILL covers 10x10 with 20x10. A MAX_SIZE of 8x8 caps the
        // free size at 8x4, and EXACT FIT into 4x4 gives 4x2. The 48x48 icon stays 48x48 for
        // INEXACT 96x96, but EXACT FILL with a free height scales it up to 96x96, unflagged. The
        // 512x128 asset at height 10 gives 40x10.
        assertArrayEquals(new String[] {"10x5 downscaled", "20x10 downscaled", "8x4 downscaled", "4x2 downscaled", "48x48", "96x96", "40x10 downscaled"}, new String[] {
            decode(null, 10, 10, FIT, INEXACT, Map.of()),
            decode(new FileDataSource(png), 10, 10, FILL, INEXACT, Map.of()),
            decode(new FileDataSource(png), ANY, ANY, FIT, INEXACT, Map.of(DefaultRequestKeys.MAX_SIZE, new ScaleSize(8, 8))),
            decode(new DescriptorSource(descriptor), 4, 4, FIT, EXACT, Map.of()),
            decode(new ResourceSource(own, R.drawable.ic_launcher), 96, 96, FIT, INEXACT, Map.of()),
            decode(new ResourceSource(own, R.drawable.ic_launcher), 96, ANY, FILL, EXACT, Map.of()),
            // a framework asset of 512x128
            decode(new AssetSource("images/android-logo-mask.png"), ANY, 10, FIT, INEXACT, Map.of())});

        // ALLOW_HIGH_MEMORY on: the default policy; off: the low-RAM policy
        for (boolean allowHighMemory : new boolean[] {true, false}) {
            SourceDecoder sourceDecoder = (SourceDecoder) decoder(new FileDataSource(png), ANY, ANY, FIT, INEXACT, Map.of(RequestConfig.ALLOW_HIGH_MEMORY, allowHighMemory));
            // decodeBitmap hands the listener the ImageDecoder before decoding, so the policy set
            // by HeaderDecodedListener can be read right after it runs.
            ImageDecoder.decodeBitmap(sourceDecoder.source, (d, info, source) -> {
                new HeaderDecodedListener(sourceDecoder, new DecodeState()).onHeaderDecoded(d, info, source);
                assertEquals(allowHighMemory ? ImageDecoder.MEMORY_POLICY_DEFAULT : ImageDecoder.MEMORY_POLICY_LOW_RAM, d.getMemorySizePolicy());
            });
        }
    }

    @Test
    public void givesNullForWhatItCannotDecode() {
        // Asking for RGB_565 makes the factory refuse the file. A resource of another package, a
        // bare DataSource and a descriptor lseek cannot move also give null rather than throwing.
        assertNull(decoder(null, ANY, ANY, FIT, INEXACT, Map.of(RequestConfig.BITMAP_CONFIG, Bitmap.Config.RGB_565)));
        assertNull(decoder(new ResourceSource("org.example.other", R.drawable.ic_launcher), ANY, ANY, FIT, INEXACT, Map.of()));
        assertNull(decoder(new DataSource(), ANY, ANY, FIT, INEXACT, Map.of()));
        // a descriptor that lseek cannot move
        assertNull(decoder(new DescriptorSource(new AssetFileDescriptor(new ParcelFileDescriptor(new FileDescriptor()), 0, -1)), ANY, ANY, FIT, INEXACT, Map.of()));
    }
}
