package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlinx.coroutines.CoroutineScope;

import l.B_2;
import l.G;
import l.H_2;
import l.M_2;

import m.g0_2;

import e0.Q_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.appinfo.AppListViewModel;
import app.appinfo.SettingsState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Shows AnimatedStatus only while at least one app is selected, and animates it in and out.
 */
public final class StatusBanner implements Function2 {

    public final AppListViewModel installedPackages;
    public final Context context;
    public final SettingsState installerState;
    public final CoroutineScope packageState;
    public final Function0 startAction;
    public final Function1 mainAction;
    public final Function1 logsAction;
    public final MutableState installState;
    public final MutableState showBanner;
    public final Drawable icon;


    public StatusBanner(AppListViewModel installedPackages, Context context, SettingsState installerState, CoroutineScope packageState, Function0 startAction, Function1 mainAction, Function1 logsAction, MutableState installState, MutableState showBanner, Drawable icon) {
        this.installedPackages = installedPackages;
        this.context = context;
        this.installerState = installerState;
        this.packageState = packageState;
        this.startAction = startAction;
        this.mainAction = mainAction;
        this.logsAction = logsAction;
        this.installState = installState;
        this.showBanner = showBanner;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // When the low two bits of the second argument equal 2 and composer.getSkipping() is true, this
        // composition is skipped and only composer.skipToGroupEnd() runs.
        if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppListViewModel installedPackages = this.installedPackages;
            // The condition is re-evaluated on every call. An empty selection starts the exit
            // transition instead of removing the content at once.
            boolean visible = !installedPackages.selectedApps.isEmpty();
            G fadeIn = B_2.b(null, 3);
            // (7 & 1) is 1, so this condition is always true and enterSpec is never null.
            g0_2 enterSpec = (7 & 1) != 0 ? m.d_2.o(400.0F, null, 5) : null;
            long enterOrigin = Q_2.b;
            Object enterCompanion = G.b;
            M_2 enterScale = new M_2(0.0F, enterOrigin, enterSpec);
            l.Q_2 enterData = new l.Q_2(null, null, enterScale, false, null, 55);
            // Enter and exit are built symmetrically. Each joins the B_2 result with a transition
            // from M_2(0.0F, Q_2.b, spec), and both specs come from m.d_2.o(400.0F, null, 5).
            G enter = fadeIn.a(new G(enterData));
            H_2 fadeOut = B_2.c(null, 3);
            g0_2 exitSpec = m.d_2.o(400.0F, null, 5);
            long exitOrigin = Q_2.b;
            Object exitCompanion = H_2.b;
            M_2 exitScale = new M_2(0.0F, exitOrigin, exitSpec);
            l.Q_2 exitData = new l.Q_2(null, null, exitScale, false, null, 55);
            H_2 exit = fadeOut.a(new H_2(exitData));
            androidx.compose.animation.a_2.b(visible, null, enter, exit, null,
                    ComposableLambdaKt.rememberComposableLambda(-82750561, true, new AnimatedStatus(installedPackages, this.context, this.installerState, this.packageState, this.startAction, this.mainAction, this.logsAction, this.installState, this.showBanner, this.icon), composer, 0), composer, 200064);
        }

        return Unit.INSTANCE;
    }
}
