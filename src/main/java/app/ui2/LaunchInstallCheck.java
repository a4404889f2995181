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
 * Starts an InstallCheck for the captured status and records that status in tab.
 */
public final class LaunchInstallCheck implements Function0 {

    public final CoroutineScope scope;
    public final InstallStatus status;
    public final LazyListState listState;
    public final AppListViewModel apps;
    public final MutableState tab;


    public LaunchInstallCheck(CoroutineScope scope, InstallStatus status, LazyListState listState, AppListViewModel apps, MutableState tab) {
        this.scope = scope;
        this.status = status;
        this.listState = listState;
        this.apps = apps;
        this.tab = tab;
    }

    @Override
    public final Object invoke() {
        InstallStatus status = this.status;
        InstallCheck check = new InstallCheck(this.listState, status, this.apps, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, check);
        // This runs after launch returns. tab gets the status captured at construction, not
        // anything InstallCheck produces.
        this.tab.setValue(status);
        return Unit.INSTANCE;
    }

}
