package app.ui2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.MutableState;

import app.appinfo.AppListViewModel;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Starts an InstallCheck for the captured status and records that status in installState.
 */
public final class LaunchInstallCheck implements Function0 {

    public final CoroutineScope scope;
    public final InstallStatus state;
    public final LazyListState installerState;
    public final AppListViewModel installedPackages;
    public final MutableState installState;


    public LaunchInstallCheck(CoroutineScope scope, InstallStatus state, LazyListState installerState, AppListViewModel installedPackages, MutableState installState) {
        this.scope = scope;
        this.state = state;
        this.installerState = installerState;
        this.installedPackages = installedPackages;
        this.installState = installState;
    }

    @Override
    public final Object invoke() {
        LazyListState installerState = this.installerState;
        AppListViewModel selectedApps = this.installedPackages;
        InstallStatus status = this.state;
        InstallCheck check = new InstallCheck(installerState, status, selectedApps, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, check);
        // This runs after launch returns. installState gets the status captured at construction,
        // not anything InstallCheck produces.
        this.installState.setValue(status);
        return Unit.INSTANCE;
    }

}
