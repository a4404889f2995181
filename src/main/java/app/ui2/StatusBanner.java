package app.ui2;

import l.B_2;
import l.G;
import l.H_2;
import l.M_2;

import m.g0_2;

import e0.Q_2;

import L.Composer;
import L.c0_2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.appinfo.AppListViewModel;
import app.appinfo.SettingsState;

import b2.Function0;
import b2.Function1;
import b2.Function2;

import O1.Unit;

/**
 * Shows AnimatedStatus only while at least one app is selected, and animates it in and out.
 */
public final class StatusBanner implements Function2 {

    public final AppListViewModel installedPackages;
    public final Context context;
    public final SettingsState installerState;
    public final p2.c_2 packageState;
    public final Function0 startAction;
    public final Function1 mainAction;
    public final Function1 logsAction;
    public final c0_2 installState;
    public final c0_2 showBanner;
    public final Drawable icon;


    public StatusBanner(AppListViewModel installedPackages, Context context, SettingsState installerState, p2.c_2 packageState, Function0 startAction, Function1 mainAction, Function1 logsAction, c0_2 installState, c0_2 showBanner, Drawable icon) {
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
        // When the low two bits of the second argument equal 2 and composer.x() is true, this
        // composition is skipped and only composer.L() runs.
        if ((((Number) o2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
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
                    T.f_2.b(-82750561, new AnimatedStatus(installedPackages, this.context, this.installerState, this.packageState, this.startAction, this.mainAction, this.logsAction, this.installState, this.showBanner, this.icon), composer), composer, 200064);
        }

        return Unit.INSTANCE;
    }
}
