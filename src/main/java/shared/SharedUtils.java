package shared;

import androidx.compose.material3.SwitchKt;
import androidx.compose.ui.Modifier;

/**
 * Shared helpers: composables the screens call, and the target-size arithmetic of image decoding.
 */
public final class SharedUtils {
    /**
     * The size an image of width x height decodes to: the requested size under the scale (an
     * UNDEFINED dimension follows the other; both UNDEFINED keep the image's size), shrunk to fit
     * within max. Packed as width << 32 | height.
     */
    public static long computeTargetSize(int width, int height, size.ScaleSize requested, size.Scale scale, size.ScaleSize max) {
        double factor = requested.width == size.ScaleSize.UNDEFINED
                ? (requested.height == size.ScaleSize.UNDEFINED ? 1 : (double) requested.height / height)
                : requested.height == size.ScaleSize.UNDEFINED ? (double) requested.width / width
                : getScaleFactor(width, height, requested.width, requested.height, scale);
        factor = Math.min(factor, Math.min((double) max.width / width, (double) max.height / height));
        return Math.round(width * factor) << 32 | Math.round(height * factor) & 0xFFFFFFFFL;
    }

    /** The factor that takes width x height to fit within (FIT) or cover (FILL) dstWidth x dstHeight. */
    public static double getScaleFactor(int width, int height, int dstWidth, int dstHeight, size.Scale scale) {
        double widthFactor = (double) dstWidth / width;
        double heightFactor = (double) dstHeight / height;
        return scale == size.Scale.FIT ? Math.min(widthFactor, heightFactor) : Math.max(widthFactor, heightFactor);
    }

    public static String stringResource(int id, androidx.compose.runtime.Composer composer) {
        return app.ui.UiHelpers.currentResources(composer).getString(id);
    }

    /** An image with its label beside it. */
    public static void showIconWithLabel(android.graphics.drawable.Drawable icon, String label, androidx.compose.runtime.Composer composer, int changed) {
        host.Ui.row(Modifier.Companion, (c, f) -> {
            host.Ui.image(icon, label, (androidx.compose.runtime.Composer) c);
            host.Ui.text(label, (androidx.compose.runtime.Composer) c);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }

    /** A button showing label, checked or not, with optional content after the label. */
    public static void ActionButton(String label, boolean checked, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1470385921);
        host.Ui.button(label, checked, onClick, (defaults & 8) != 0 ? null : content, composer);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ui.widget.ActionButtonLambda(label, checked, onClick, content, changed, defaults));
        }
    }

    /** A switch showing checked; a click calls onClick. */
    public static void ToggleAction(boolean checked, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        composer = composer.startRestartGroup(-1180329311);
        SwitchKt.Switch(checked, v -> onClick.invoke(), null, false, null, null, composer, 0, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ui.widget.ToggleActionLambda(checked, onClick, changed));
        }
    }

    /** The settings screen: back, a switch for each setting, and the version row. */
    public static void showSettingsContent(kotlin.jvm.functions.Function0 onBack, app.appinfo.SettingsState state, kotlin.jvm.functions.Function0 onVersionTap, androidx.compose.runtime.Composer composer, int changed) {
        android.content.Context context = (android.content.Context) composer.consume(host.Host.LocalContext);
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        host.Ui.column(Modifier.Companion, (c, f) -> {
            androidx.compose.runtime.Composer cc = (androidx.compose.runtime.Composer) c;
            host.Ui.button("Back", false, onBack, null, cc);
            settingRow("Show app icons", state.showIcons, cc);
            settingRow("Confirm before removing", state.confirmRemoval, cc);
            settingRow("Show system apps at start", state.showSystem, cc);
            host.Ui.button("Version " + version, false, onVersionTap, null, cc);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }

    /** A labelled switch that flips a Boolean state; the label is tappable too. */
    static void settingRow(String label, androidx.compose.runtime.MutableState setting, androidx.compose.runtime.Composer composer) {
        boolean on = (Boolean) setting.getValue();
        kotlin.jvm.functions.Function0 flip = () -> {
            setting.setValue(!on);
            return kotlin.Unit.INSTANCE;
        };
        host.Ui.button(label, on, flip, (c, f) -> {
            ToggleAction(on, flip, (androidx.compose.runtime.Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }
}
