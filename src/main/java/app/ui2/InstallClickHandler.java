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

/**
 * Click handler for the status button. The branches are checked in priority order, and only one
 * runs per click.
 */
public final class InstallClickHandler implements Function0 {

    public final AppListViewModel installedPackages;
    public final Context context;
    public final SettingsState installerState;
    public final CoroutineScope packageState;
    public final Function0 startAction;
    public final Function1 mainAction;
    public final Function1 logsAction;
    public final MutableState installState;
    public final MutableState showBanner;


    public InstallClickHandler(
        AppListViewModel installedPackages, Context context, SettingsState installerState, CoroutineScope packageState, Function0 startAction, Function1 mainAction, Function1 logsAction, MutableState installState, MutableState showBanner
    ) {
        this.installedPackages = installedPackages;
        this.context = context;
        this.installerState = installerState;
        this.packageState = packageState;
        this.startAction = startAction;
        this.mainAction = mainAction;
        this.logsAction = logsAction;
        this.installState = installState;
        this.showBanner = showBanner;
    }

    @Override
    public final Object invoke() {
        State installState = this.installState;
        InstallStatus status = (InstallStatus) installState.getValue();
        InstallStatus installed = InstallStatus.INSTALLED;
        AppListViewModel installedPackages = this.installedPackages;
        Context context = this.context;
        // INSTALLED with a single selected app matching the checked package only shows a short
        // toast. Nothing else changes.
        if (status == installed && installedPackages.selectedApps.size() == 1 && installedPackages.selectedApps.containsKey("org.example_dev.canta")) {
            Toast.makeText(context, "Can'ta ouch this!", 0).show();
        } else if ((InstallStatus) installState.getValue() == installed && (Boolean) this.installerState.confirmRemoval.getValue()) {
            Boolean bool = !installedPackages.selectedApps.isEmpty();
            this.showBanner.setValue(bool);
        } else {
            // All other cases, including every non-INSTALLED status, go to
            // ScreenContent.handleInstallClick with the status read at click time.
            InstallStatus currentStatus = (InstallStatus) installState.getValue();
            ScreenContent.handleInstallClick(context, this.packageState, this.startAction, this.mainAction, this.logsAction, currentStatus, installedPackages);
        }

        return Unit.INSTANCE;
    }
}
