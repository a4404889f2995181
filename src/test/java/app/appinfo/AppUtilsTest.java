/*
 * Calls AppUtils helpers directly: piecewise interpolation over paired key and value arrays,
 * typeface creation from family, weight and style, the outline made by type 19, and the result
 * logging done with types 0 and 28. The number passed to the constructor picks the behaviour: type
 * 19 acts as a rectangle shape, and type 28 logs nothing for the same calls that type 0 logs.
 */
package app.appinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.Log;
import java.io.IOException;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Outline;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    @Test
    public void interpolateLooksUpPiecewise() {
        float[] keys = {1, 2, 4, 4, 6};
        float[] values = {10, 20, 30, 50, 70};
        // Key 2 matches exactly and gives 20. 3 is halfway between keys 2 and 4, so it gives
        // halfway between 20 and 30, which is 25.
        assertEquals(20, AppUtils.interpolate(2, keys, values), 1e-5);
        assertEquals(25, AppUtils.interpolate(3, keys, values), 1e-5);
        // Below the first key, the line runs from (0,0) to (1,10), so 0.5 gives 5.
        assertEquals(5, AppUtils.interpolate(0.5f, keys, values), 1e-5);
        // Past the last key, the line from the origin through (6,70) is extended, so 9 gives
        // 70/6*9 = 105.
        assertEquals(70 / 6f * 9, AppUtils.interpolate(9, keys, values), 1e-4);
        // At the repeated key 4, the later value 50 starts the next segment, so 5 lies between
        // (4,50) and (6,70) and gives 60.
        assertEquals(60, AppUtils.interpolate(5, keys, values), 1e-5);
        // A negative input gives the negated result for its absolute value: -3 gives -25 and -9
        // gives -105.
        assertEquals(-25, AppUtils.interpolate(-3, keys, values), 1e-5);
        assertEquals(-70 / 6f * 9, AppUtils.interpolate(-9, keys, values), 1e-4);
    }

    @Test
    public void createTypefaceKeepsDefaultOnlyForPlainStyle() {
        // An empty family, Normal weight and style 0 return the shared DEFAULT object itself.
        assertSame(Typeface.DEFAULT, AppUtils.createTypeface("", FontWeight.Normal, 0));
        // Robolectric's legacy typeface keeps the weight as its style and the family name.
        Typeface bold = AppUtils.createTypeface(null, new FontWeight(700), 0);
        assertNotSame(Typeface.DEFAULT, bold);
        assertEquals(700, bold.getStyle());
        Typeface italic = AppUtils.createTypeface("serif", FontWeight.Normal, 1);
        assertEquals(400, italic.getStyle());
        assertEquals("serif", shadowOf(italic).getFontDescription().getFamilyName());
    }

    @Test
    public void type19IsARectangleShape() {
        AppUtils shape = new AppUtils(19);
        // Packs a size as a long with the width's float bits in the high 32 and the height's in
        // the low 32, so 30 wide by 20 high gives the rect (0,0,30,20).
        long size = ((long) Float.floatToRawIntBits(30) << 32) | Float.floatToRawIntBits(20);
        assertEquals(new RectF(0, 0, 30, 20), ((Outline.Rectangle) shape.createOutline(size, null, null)).rect);
        assertEquals("RectangleShape", shape.toString());
    }

    @Test
    public void callbackLogsResultCodes() {
        IOException failure = new IOException();
        new AppUtils(0).onResultReceived(1, null);
        new AppUtils(0).onResultReceived(7, failure);
        new AppUtils(0).onResultReceived(9, null);
        new AppUtils(0).onDiagnosticReceived();
        new AppUtils(28).onResultReceived(6, failure);
        new AppUtils(28).onDiagnosticReceived();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        // Code 1 logs its name at debug level. Code 7 logs at error level with the exception
        // attached. Code 9 has no name and logs an empty message. The diagnostic logs at debug
        // level. Type 28 adds nothing, so there are four entries.
        assertEquals(4, logs.size());
        assertEquals(new ShadowLog.LogItem(Log.DEBUG, "ProfileInstaller", "RESULT_INSTALL_SUCCESS", null), logs.get(0));
        assertEquals(new ShadowLog.LogItem(Log.ERROR, "ProfileInstaller", "RESULT_IO_EXCEPTION", failure), logs.get(1));
        assertEquals(new ShadowLog.LogItem(Log.DEBUG, "ProfileInstaller", "", null), logs.get(2));
        assertEquals(new ShadowLog.LogItem(Log.DEBUG, "ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED", null), logs.get(3));
    }
}
