package app.actions;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.appinfo.AppListViewModel;

import app.appinfo.SettingsState;
import app.installer.InstallerSettings;
import app.ui2.InstallToastEffect;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import androidx.navigation.NavHostController;

/**
 * Click actions over three captured values, chosen by kind.
 */
public final class ItemAction implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ItemAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                // A mode of the filter menu: apply it and close the mode list.
                ((AppListViewModel) first).filter.setValue(second);
                ((MutableState) third).setValue(false);
                break;
            case 3:
                // Leaving settings: save them, then go back.
                ((InstallerSettings) second).save((SettingsState) first);
                ((NavHostController) third).popBackStack();
                break;
            case 4:
                // The version row: one more step towards developer mode, shown as a toast.
                MutableIntState counter = (MutableIntState) second;
                counter.setIntValue(counter.getIntValue() + 1);
                BuildersKt.launch((CoroutineScope) first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new InstallToastEffect((Context) third, counter, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
