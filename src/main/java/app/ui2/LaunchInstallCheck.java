package app.ui2;

import L.c0_2;

import app.appinfo.AppListViewModel;

import k2.x_2;

import b2.Function0;

import O1.Unit;

/**
 * Starts an InstallCheck for the captured status and records that status in installState.
 */
public final class LaunchInstallCheck implements Function0 {

    public final p2.c_2 scope;
    public final InstallStatus state;
    public final w.d_2 installerState;
    public final AppListViewModel installedPackages;
    public final c0_2 installState;


    public LaunchInstallCheck(p2.c_2 scope, InstallStatus state, w.d_2 installerState, AppListViewModel installedPackages, c0_2 installState) {
        this.scope = scope;
        this.state = state;
        this.installerState = installerState;
        this.installedPackages = installedPackages;
        this.installState = installState;
    }

    @Override
    public final Object invoke() {
        w.d_2 installerState = this.installerState;
        AppListViewModel selectedApps = this.installedPackages;
        InstallStatus status = this.state;
        InstallCheck check = new InstallCheck(installerState, status, selectedApps, null);
        x_2.r(this.scope, null, null, check, 3);
        // This runs after x_2.r returns. installState gets the status captured at construction,
        // not anything InstallCheck produces.
        this.installState.setValue(status);
        return Unit.INSTANCE;
    }

}
