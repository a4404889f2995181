package data;

import androidx.compose.ui.Modifier;

/**
 * Base type of the sources an image is decoded from; also holds the main screen's action row.
 */
public class DataSource {

    /**
     * The main screen's action row: settings, logs while showLogs (developer mode is unlocked), the
     * filter menu's button, and while onRequestPermission is not null a button asking for the
     * permission to change apps.
     */
    public static void ActionRow(boolean showLogs, kotlin.jvm.functions.Function0 onLogs, kotlin.jvm.functions.Function0 onSettings, kotlin.jvm.functions.Function0 onFilter, kotlin.jvm.functions.Function0 onRequestPermission, androidx.compose.runtime.Composer composer, int changed) {
        composer = composer.startRestartGroup(1325487126);
        host.Ui.row(Modifier.Companion, (c, f) -> {
            androidx.compose.runtime.Composer cc = (androidx.compose.runtime.Composer) c;
            host.Ui.button("Settings", false, onSettings, null, cc);
            cc.startReplaceGroup(1325488410);
            if (showLogs) {
                host.Ui.button("Logs", false, onLogs, null, cc);
            }
            cc.endReplaceGroup();
            host.Ui.button("Filter", false, onFilter, null, cc);
            cc.startReplaceGroup(1325490012);
            if (onRequestPermission != null) {
                host.Ui.button("Grant permission", false, onRequestPermission, null, cc);
            }
            cc.endReplaceGroup();
            return kotlin.Unit.INSTANCE;
        }, composer);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ui.widget.ActionRowLambda(showLogs, onLogs, onSettings, onFilter, onRequestPermission, changed));
        }
    }
}
