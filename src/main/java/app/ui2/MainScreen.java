/*
 * Composable content for the main route. It remembers two NavigationAction callbacks, kind 0 for
 * the logs route and kind 1 for settings, each in its own replace group keyed on the navController
 * instance. It then turns the shared counter into an unlocked flag and passes it to
 * ScreenContent.mainScreen, along with the stored callbacks, installer settings and tab state.
 * Reading counter during composition ties this content to that state, so a counter change leads
 * Compose to recompose it.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

import app.installer.InstallerSettings;
import app.screen.ScreenContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavHostController;

public final class MainScreen implements Function4 {

    public final Function0 mayChange;
    public final Function1 remove;
    public final Function1 restore;
    public final NavHostController navController;
    public final Function0 askPermission;
    public final InstallerSettings installerSettings;
    public final MutableState tab;
    public final MutableIntState counter;


    public MainScreen(Function0 mayChange, Function1 remove, Function1 restore, NavHostController navController, Function0 askPermission, InstallerSettings installerSettings, MutableState tab, MutableIntState counter) {
        this.mayChange = mayChange;
        this.remove = remove;
        this.restore = restore;
        this.navController = navController;
        this.askPermission = askPermission;
        this.installerSettings = installerSettings;
        this.tab = tab;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        AnimatedContentScope scope = (AnimatedContentScope) o1;
        NavBackStackEntry entry = (NavBackStackEntry) o2;
        Composer composer = (Composer) o3;
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        composer.startReplaceGroup(-527120529);
        NavHostController navController = this.navController;
        boolean changed = composer.changedInstance(navController);
        Object value = composer.rememberedValue();
        // The empty sentinel is fetched once and used by both remember checks below.
        Object empty = Composer.Companion.getEmpty();
        // A new NavigationAction is built only when changedInstance reports a different navController
        // or the slot holds Composer.Companion.getEmpty(). Otherwise the stored object is reused.
        if (changed || value == empty) {
            value = new NavigationAction(navController, 0);
            composer.updateRememberedValue(value);
        }

        Function0 onLogs = (Function0) value;
        composer.endReplaceGroup();
        // A second group with its own key gives the settings callback its own remembered slot,
        // apart from the logs callback.
        composer.startReplaceGroup(-527117709);
        boolean changed1 = composer.changedInstance(navController);
        Object value1 = composer.rememberedValue();
        if (changed1 || value1 == empty) {
            // Kind 1 makes the callback navigate to the settings route registered in AppNavGraph.
            value1 = new NavigationAction(navController, 1);
            composer.updateRememberedValue(value1);
        }

        Function0 onSettings = (Function0) value1;
        composer.endReplaceGroup();
        // unlocked once the counter reaches 12
        boolean unlocked = this.counter.getIntValue() >= 12;
        // For example, a counter of 11 gives unlocked false and 12 gives true. The value is
        // recomputed on each composition rather than remembered.
        ScreenContent.mainScreen(this.mayChange, this.remove, this.restore, onLogs, onSettings, this.askPermission, this.installerSettings, this.tab, unlocked, composer, 12582912);

        return Unit.INSTANCE;
    }
}
