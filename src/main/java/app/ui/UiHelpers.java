package app.ui;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Helpers the screens share.
 */
public final class UiHelpers {
    public static Resources currentResources(Composer composer) {
        return ((Context) composer.consume(host.Host.LocalContext)).getResources();
    }

    /** The logs screen's top bar: a back button and the title. */
    public static void showTopBar(kotlin.jvm.functions.Function0 onBack, Composer composer, int changed) {
        host.Ui.row(Modifier.Companion, (c, f) -> {
            host.Ui.button("Back", false, onBack, null, (Composer) c);
            host.Ui.text("Logs", (Composer) c);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }
}
