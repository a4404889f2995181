package data;

import androidx.compose.ui.Modifier;

/**
 * Base type of the sources an image is decoded from; also holds the main screen's action row.
 */
public class DataSource {

    /**
     * The main screen's action row: settings, logs while enabled, the filter menu's button, and
     * while tertiary is not null a button asking for the permission to change apps.
     */
    public static void ActionRow(boolean enabled, kotlin.jvm.functions.Function0 leading, kotlin.jvm.functions.Function0 trailing, kotlin.jvm.functions.Function0 secondary, kotlin.jvm.functions.Function0 tertiary, androidx.compose.runtime.Composer composer, int changed) {
        composer = composer.startRestartGroup(1325487126);
        host.Ui.row(Modifier.Companion, (c, f) -> {
            androidx.compose.runtime.Composer cc = (androidx.compose.runtime.Composer) c;
            host.Ui.button("Settings", false, trailing, null, cc);
            cc.startReplaceGroup(1325488410);
            if (enabled) {
                host.Ui.button("Logs", false, leading, null, cc);
            }
            cc.endReplaceGroup();
            host.Ui.button("Filter", false, secondary, null, cc);
            cc.startReplaceGroup(1325490012);
            if (tertiary != null) {
                host.Ui.button("Grant permission", false, tertiary, null, cc);
            }
            cc.endReplaceGroup();
            return kotlin.Unit.INSTANCE;
        }, composer);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ui.widget.ActionRowLambda(enabled, leading, trailing, secondary, tertiary, changed));
        }
    }
}
