/*
 * Runs when the floating action button is clicked and picks one of three outcomes from the tab
 * status, the current selection and the confirmRemoval setting. The branches are tested in order.
 * A lone selection of the fixed package while on INSTALLED shows a short toast and does nothing
 * else. Otherwise, on INSTALLED with confirmRemoval set, it only updates showConfirm. Any other
 * case goes to ScreenContent.handleInstallClick with all captured callbacks and the current
 * status.
 */
package app.ui2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import android.content.Context;
import android.widget.Toast;

import app.appinfo.AppListViewModel;
import app.appinfo.SettingsState;
import app.screen.ScreenContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InstallClickHandler implements Function0 {

    public final AppListViewModel apps;
    public final Context context;
    public final SettingsState settings;
    public final CoroutineScope scope;
    public final Function0 mayChange;
    public final Function1 remove;
    public final Function1 restore;
    public final MutableState tab;
    public final MutableState showConfirm;


    public InstallClickHandler(
        AppListViewModel apps, Context context, SettingsState settings, CoroutineScope scope, Function0 mayChange, Function1 remove, Function1 restore, MutableState tab, MutableState showConfirm
    ) {
        this.apps = apps;
        this.context = context;
        this.settings = settings;
        this.scope = scope;
        this.mayChange = mayChange;
        this.remove = remove;
        this.restore = restore;
        this.tab = tab;
        this.showConfirm = showConfirm;
    }

    @Override
    public final Object invoke() {
        State tab = this.tab;
        InstallStatus status = (InstallStatus) tab.getValue();
        AppListViewModel apps = this.apps;
        Context context = this.context;
        if (status == InstallStatus.INSTALLED && apps.selectedApps.size() == 1 && apps.selectedApps.containsKey("org.example_dev.canta")) {
            Toast.makeText(context, "Can'ta ouch this!", Toast.LENGTH_SHORT).show();
        } else if (tab.getValue() == InstallStatus.INSTALLED && (Boolean) this.settings.confirmRemoval.getValue()) {
            // An empty selection sets showConfirm to false, so no dialog opens. One or more
            // selected apps set it to true.
            this.showConfirm.setValue(!apps.selectedApps.isEmpty());
        } else {
            // Reached for any non-INSTALLED status, or on INSTALLED when confirmRemoval is false
            // and the selection is not the lone fixed package.
            InstallStatus currentStatus = (InstallStatus) tab.getValue();
            ScreenContent.handleInstallClick(context, this.scope, this.mayChange, this.remove, this.restore, currentStatus, apps);
        }

        return Unit.INSTANCE;
    }
}
