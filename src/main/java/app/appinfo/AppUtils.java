/*
 * The static helpers stand apart from instances. interpolate does a signed piecewise-linear lookup
 * in sorted key and value tables. toListItem turns an installed package into a ListItem.
 * createTypeface and createBackStackEntry build platform objects, and getSharedTable lazily
 * allocates one array kept in t_2.s. Instances serve as a rectangle Shape covering the full size
 * and as a profile-install logger that stays silent when type is 28; their methods read no field
 * but type.
 */
package app.appinfo;

import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.navigation.NavBackStackEntry;
import androidx.profileinstaller.ProfileInstaller;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.geometry.RectKt;
import androidx.navigation.NavViewModelStoreProvider;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import model.ListItem;

import m.t_2;

import java.io.Serializable;
import java.util.Arrays;
import java.util.UUID;

/**
 * One class serving several roles chosen by type. onDiagnosticReceived, onResultReceived and toString behave differently per type.
 */
public final class AppUtils implements Shape, ProfileInstaller.DiagnosticsCallback {
    public static AppUtils cachedInstance;
    /**
     * Selects per-instance behavior: 28 silences both diagnostics callbacks, and 19 makes toString
     * return "RectangleShape". Any other value takes the default branches.
     */
    public final int type;

    public AppUtils() {
        // The no-argument constructor fixes type to 6, which reaches only default branches. Such
        // an instance logs diagnostics and uses Object.toString.
        this.type = 6;
        new I0.b_2();
        I0.c_2 options = new I0.c_2();
        options.a = I0.a_2.a;
        options.b = I0.a_2.b;
        options.c = 0;
    }

    private final void init() {
    }

    private final void onResult(int resultCode, Serializable data) {
    }

    @Override
    public void onDiagnosticReceived() {
        // Every type except 28 logs the same compressed-profile diagnostic at debug level.
        switch (this.type) {
            case 28:
                break;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                break;
        }
    }

    @Override
    public void onResultReceived(int resultCode, Serializable data) {
        switch (this.type) {
            case 28:
                break;
            default:
                String msg = "";
                // A code without a case, such as 9, leaves msg empty and is still logged at debug
                // level.
                switch (resultCode) {
                    case 1:
                        msg = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        msg = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        msg = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        msg = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        msg = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        msg = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        msg = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        msg = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        msg = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        msg = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                }

                // Codes 6, 7 and 8 go to the error log with data as the throwable, so for them
                // data must be a Throwable or null or the cast throws ClassCastException. Every
                // other code becomes a debug line without data.
                if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
                    Log.d("ProfileInstaller", msg);
                    return;
                } else {
                    Log.e("ProfileInstaller", msg, (Throwable) data);
                    return;
                }
        }
    }

    public static final float[] getSharedTable() {
        // The array lives in the static field t_2.s, so every caller gets the same one. The first
        // call allocates it zero-filled, and later writes by any caller are seen by all.
        float[] table = t_2.s;
        if (table == null) {
            table = new float[91];
            t_2.s = table;
        }
        return table;
    }

    /**
     * keys must be sorted ascending, as Arrays.binarySearch requires, and values must be at least
     * as long. Lookups use the magnitude and reapply the sign, so negative input mirrors positive.
     * Example with keys {1, 2, 4} and values {10, 20, 40}: an exact 2 returns 20, and -3 falls
     * between 2 and 4, giving fraction 0.5 and -(20 + 20 × 0.5) = -30.
     */
    public static final float interpolate(float value, float[] keys, float[] values) {
        float magnitude = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(keys, magnitude);
        if (index >= 0) {
            return sign * values[index];
        }
        // Decodes index's negative insertion point: endIndex is the first key above magnitude.
        int endIndex = -(index + 1);
        int startIndex = endIndex - 1;
        if (startIndex >= (keys.length - 1)) {
            // beyond the table: scale linearly by the last entry's ratio
            float lastKey = keys[keys.length - 1];
            float lastValue = values[keys.length - 1];
            // Multiplying by value rather than magnitude keeps the sign. With the example tables,
            // 5 gives 40 / 4 × 5 = 50, and a last key of zero yields 0.
            return lastKey != 0.0f ? (lastValue / lastKey) * value : 0.0f;
        }
        float startKey;
        float endKey;
        float startValue;
        float endValue;
        if (startIndex == -1) {
            // below the first entry: interpolate from the origin
            startKey = 0.0f;
            endKey = keys[0];
            startValue = 0.0f;
            endValue = values[0];
        } else {
            startKey = keys[startIndex];
            endKey = keys[endIndex];
            startValue = values[startIndex];
            endValue = values[endIndex];
        }
        // The fraction is clamped to [0, 1] and forced to 0 when the bracketing keys are equal,
        // which avoids dividing by zero. Below the table, 0.5 gives (10 − 0) × 0.5 + 0 = 5.
        return sign * (((endValue - startValue) * Math.max(0.0f, Math.min(1.0f, startKey == endKey ? 0.0f : (magnitude - startKey) / (endKey - startKey)))) + startValue);
    }

    @Override
    public Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        // The rectangle runs from the origin to size, so layoutDirection and density have no
        // effect.
        return new Outline.Rectangle(RectKt.Rect(0L, size));
    }

    public static NavBackStackEntry createBackStackEntry(Context context, NavDestination destination, Bundle arguments, Lifecycle.State hostLifecycleState, NavViewModelStoreProvider viewModelStoreProvider) {
        // A fresh random UUID becomes the entry id, so two calls with the same destination still
        // yield distinct entries.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(hostLifecycleState, "hostLifecycleState");
        return new NavBackStackEntry(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, uuid, null);
    }

    public static Typeface createTypeface(String familyName, FontWeight fontWeight, int style) {
        // Style 0 with weight FontWeight.Normal and no family name returns the shared Typeface.DEFAULT
        // without creating a new one.
        if (FontStyle.equals(style, 0) && Intrinsics.areEqual(fontWeight, FontWeight.Normal) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // A family name is first resolved in normal style, and a null name starts from
        // Typeface.DEFAULT. The weight is then applied, with italic set only when style equals 1.
        return Typeface.create(familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL), fontWeight.weight, FontStyle.equals(style, 1));
    }

    public static ListItem toListItem(PackageInfo packageInfo, PackageManager packageManager, boolean isSelected) {
        Intrinsics.checkNotNullParameter(packageInfo, "packageInfo");
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        Intrinsics.checkNotNull(applicationInfo);
        // System status comes from the FLAG_SYSTEM bit of the package's own ApplicationInfo.
        boolean isSystem = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        boolean isDisabled = false;
        try {
            // Enabled state is read from a second PackageManager lookup with no flags, not from
            // packageInfo.applicationInfo.
            isDisabled = !packageManager.getApplicationInfo(packageInfo.packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            // unknown package: treated as enabled
        }
        String versionName = packageInfo.versionName;
        if (versionName == null) {
            // Keeps the item's version text non-null.
            versionName = "unknown";
        }
        String label = applicationInfo.loadLabel(packageManager).toString();
        String packageName = packageInfo.packageName;
        Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
        // isSelected is passed through as given, so callers decide whether a rebuilt item stays
        // selected.
        return new ListItem(label, packageName, versionName, packageInfo.getLongVersionCode(), isSystem, isSelected, isDisabled, null);
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.type) {
            case 19:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }

    public AppUtils(int type) {
        // Any int is accepted; values other than 19 and 28 behave like the no-argument
        // constructor's instance.
        this.type = type;
    }
}
