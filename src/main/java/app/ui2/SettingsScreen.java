/*
 * Composable content for the settings route. It builds two remembered ItemAction callbacks, each
 * in its own replace group, then passes them with settings to SharedUtils.showSettingsContent. The
 * kind-3 action captures settings, installerSettings and navController and goes first as onBack.
 * The kind-4 action captures scope, counter and context and goes third as onVersionTap. The
 * counter held here is the same instance AppNavGraph gives MainScreen.
 */
package app.ui2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

import android.content.Context;

import app.actions.ItemAction;
import app.appinfo.SettingsState;
import app.installer.InstallerSettings;
import shared.SharedUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavHostController;

public final class SettingsScreen implements Function4 {

    public final SettingsState settings;
    public final InstallerSettings installerSettings;
    public final NavHostController navController;
    public final CoroutineScope scope;
    public final Context context;
    public final MutableIntState counter;

    public SettingsScreen(SettingsState settings, InstallerSettings installerSettings, NavHostController navController, CoroutineScope scope, Context context, MutableIntState counter) {
        this.settings = settings;
        this.installerSettings = installerSettings;
        this.navController = navController;
        this.scope = scope;
        this.context = context;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        AnimatedContentScope contentScope = (AnimatedContentScope) o1;
        NavBackStackEntry entry = (NavBackStackEntry) o2;
        Composer composer = (Composer) o3;
        Intrinsics.checkNotNullParameter(contentScope, "$this$composable");
        // Both null checks throw before any group is opened, leaving the composer's groups
        // unchanged.
        Intrinsics.checkNotNullParameter(entry, "it");
        composer.startReplaceGroup(-527100272);
        SettingsState settings = this.settings;
        // The first callback is keyed on settings, installerSettings and navController. A change
        // in any of them builds a new kind-3 ItemAction.
        boolean changed = composer.changed(settings);
        InstallerSettings installerSettings = this.installerSettings;
        boolean changed1 = changed | composer.changedInstance(installerSettings);
        NavHostController navController = this.navController;
        boolean changed2 = changed1 | composer.changedInstance(navController);
        Object value = composer.rememberedValue();
        // One empty sentinel serves both remember checks in this method.
        Object empty = Composer.Companion.getEmpty();
        if (changed2 || value == empty) {
            value = new ItemAction(settings, installerSettings, navController, 3);
            composer.updateRememberedValue(value);
        }

        Function0 onBack = (Function0) value;
        composer.endReplaceGroup();
        // A separate group key gives the second callback its own remembered slot.
        composer.startReplaceGroup(-527089817);
        CoroutineScope scope = this.scope;
        // This callback is keyed only on scope and context. counter is captured but not checked,
        // so a change to it alone keeps the earlier ItemAction.
        boolean changed3 = composer.changedInstance(scope);
        Context context = this.context;
        boolean changed4 = changed3 | composer.changedInstance(context);
        Object value1 = composer.rememberedValue();
        if (changed4 || value1 == empty) {
            // Kind 4 receives scope, counter and context in that order, unlike kind 3, which
            // receives settings, installerSettings and navController.
            value1 = new ItemAction(scope, this.counter, context, 4);
            composer.updateRememberedValue(value1);
        }

        // Both casts hold because each slot is only written with an ItemAction in this method.
        Function0 onVersionTap = (Function0) value1;
        composer.endReplaceGroup();
        // Both callbacks come from the same composer pass, and settings is passed again as the
        // state the screen shows.
        SharedUtils.showSettingsContent(onBack, settings, onVersionTap, composer, 0);

        return Unit.INSTANCE;
    }
}
