package actions;

import app.appinfo.AppListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The system-apps switch: writes the switch's new value into isLoading.
 */
public final class StateLambda implements Function1 {
    public final AppListViewModel state;
    public final int kind;

    public StateLambda(AppListViewModel state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        state.isLoading.setValue((Boolean) checked);
        return Unit.INSTANCE;
    }
}
