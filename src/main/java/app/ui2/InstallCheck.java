/*
 * Clears the app selection and then scrolls the list back to its first item, as the body of a
 * restartable coroutine. invoke builds a fresh instance through create and runs invokeSuspend on
 * it. The label field records whether the clearing step has already run, so a resume after the
 * scroll suspends goes straight to the end.
 */
package app.ui2;

import app.appinfo.AppListViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Run when a tab is chosen: clears the selection, then scrolls the list to its top.
 */
public final class InstallCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LazyListState listState;
    public final InstallStatus status;
    public final AppListViewModel apps;
    /**
     * 0 before the first run. It is set to 1 before the scroll starts, so a resume after
     * suspension returns Unit without clearing the selection again.
     */
    int label;

    public InstallCheck(LazyListState listState, InstallStatus status, AppListViewModel apps, Continuation completion) {
        super(2, completion);
        this.listState = listState;
        this.status = status;
        this.apps = apps;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InstallCheck) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InstallCheck(listState, status, apps, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // The keys are copied first, so the loop walks a fixed snapshot even if toggleApp
            // changes the map while it runs.
            for (Object packageName : new ArrayList<>(apps.selectedApps.keySet())) {
                AppListViewModel.toggleApp((String) packageName);
            }
            apps.selectedApps.clear();
            // Calls scrollToItem only after the selection is cleared. If the scroll suspends, the
            // marker is returned and invokeSuspend is later resumed with label 1.
            Object scrolled = listState.scrollToItem(0, this);
            if (scrolled == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return scrolled;
            }
        }
        return Unit.INSTANCE;
    }
}
