/*
 * Function1 callback for a switch: invoke casts its argument to Boolean and stores it in the view
 * model's systemAppsOnly state, then returns Unit.
 */
package actions;

import app.appinfo.AppListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The system-apps switch: writes the switch's new value into systemAppsOnly.
 */
public final class StateLambda implements Function1 {
    public final AppListViewModel viewModel;
    public final int kind;

    public StateLambda(AppListViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        // An argument that is not a Boolean throws ClassCastException here.
        viewModel.systemAppsOnly.setValue((Boolean) checked);
        return Unit.INSTANCE;
    }
}
