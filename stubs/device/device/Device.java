// Stand-in for a device: seeds apps, starts the app, prints its screen, taps, types, goes back.
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.util.ReflectionHelpers;

public final class Device {
    private static PermissionsRequest asked;
    private static int toastsPrinted;

    // Two system apps and four user apps, one without a version name, one (Radio) disabled.
    public static void seed(Context c) {
        String[] apps = {"com.android.settings", "Settings", "15", "com.android.phone", "Phone", "15", "com.example.notes", "Notes", "2.1",
            "com.example.weather", "Weather", null, "com.example.chess", "Chess", "1.0.3", "com.example.radio", "Radio", "3"};
        for (int i = 0; i < apps.length; i += 3) {
            PackageInfo p = new PackageInfo();
            ApplicationInfo info = p.applicationInfo = new ApplicationInfo();
            p.packageName = info.packageName = apps[i];
            p.versionName = apps[i + 2];
            info.nonLocalizedLabel = apps[i + 1];
            info.flags = i < 6 ? ApplicationInfo.FLAG_SYSTEM : 0;
            info.enabled = !"Radio".equals(apps[i + 1]);
            shadowOf(c.getPackageManager()).installPackage(p);
        }
    }

    public static Activity start() {
        seed(RuntimeEnvironment.getApplication());
        Activity a = Robolectric.buildActivity(app.MainActivity.class).setup().get();
        idle(a);
        return a;
    }

    // Idles the main looper; plays the permission dialog, granting what the app asks for.
    private static void idle(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        if (r != null && r != asked) {
            asked = r;
            shadowOf(a.getApplication()).grantPermissions(r.requestedPermissions);
            // Every requested permission is reported granted, since a new int array holds only
            // PERMISSION_GRANTED (0); on a real device the user could deny it.
            a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[r.requestedPermissions.length]);
            idle(a);
        }
    }

    // A line for each toast shown since the last call, in the order shown.
    public static String toasts() {
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        StringBuilder b = new StringBuilder();
        for (; toastsPrinted < shown.size(); toastsPrinted++) {
            b.append("toast \"" + ReflectionHelpers.getField(shadowOf(shown.get(toastsPrinted)), "text") + "\"\n");
        }
        return b.toString();
    }

    public static String screen(Activity a) {
        StringBuilder b = new StringBuilder();
        walk(a.findViewById(android.R.id.content), "", b, new ArrayList<>());
        return b.toString();
    }

    // Visits the visible views; each tagged one (a composable's) prints as a line.
    private static void walk(View v, String indent, StringBuilder b, List<View> seen) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        seen.add(v);
        if (v.getTag() instanceof String) {
            CharSequence t = text(v);
            String on = (v instanceof Checkable ? ((Checkable) v).isChecked() : v.isSelected()) ? " [x]" : " [ ]";
            b.append(indent + v.getTag() + (t.length() > 0 ? " \"" + t + "\"" : "") + (v instanceof Checkable || v.getTag().equals("button") ? on : "") + "\n");
            indent += "  ";
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            walk(((ViewGroup) v).getChildAt(i), indent, b, seen);
        }
    }

    private static CharSequence text(View v) {
        CharSequence t = v instanceof TextView ? ((TextView) v).getText() : "";
        return t.length() > 0 || v.getContentDescription() == null ? t : v.getContentDescription();
    }

    private static View find(Activity a, Predicate<View> p) {
        List<View> seen = new ArrayList<>();
        walk(a.findViewById(android.R.id.content), "", new StringBuilder(), seen);
        return seen.stream().filter(p).findFirst().orElseThrow(() -> new IllegalArgumentException("not on the screen"));
    }

    // Clicks the view showing text, or its nearest clickable ancestor.
    public static void tap(Activity a, String text) {
        // The target is the first view whose text matches in a depth-first walk of visible views,
        // not a point on the screen as with a real touch.
        View v = find(a, x -> text.contentEquals(text(x)));
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle(a);
    }

    public static void type(Activity a, String text) {
        ((EditText) find(a, x -> x instanceof EditText)).setText(text);
        idle(a);
    }

    public static void back(Activity a) {
        a.onBackPressed();
        idle(a);
    }
}
