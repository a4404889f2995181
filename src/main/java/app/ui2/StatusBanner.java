/*
 * Composes the animated container for the floating action button, which is visible only while the
 * apps model has at least one selected app. Unless the composition can be skipped, it builds enter
 * and exit transitions that each combine a fade with a spring-driven scale about the centre. It
 * then hands AnimatedVisibility an AnimatedStatus carrying every captured value. The tab and
 * showConfirm state objects pass unchanged through AnimatedStatus into the click handler and icon,
 * so all of them share one status.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.TransitionData;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.ui.graphics.TransformOrigin;
import androidx.compose.animation.Scale;
import androidx.compose.animation.ExitTransition;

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

public final class StatusBanner implements Function2 {

    public final AppListViewModel apps;
    public final Context context;
    public final SettingsState settings;
    public final CoroutineScope scope;
    public final Function0 mayChange;
    public final Function1 remove;
    public final Function1 restore;
    public final MutableState tab;
    public final MutableState showConfirm;
    public final Drawable ownIcon;


    public StatusBanner(AppListViewModel apps, Context context, SettingsState settings, CoroutineScope scope, Function0 mayChange, Function1 remove, Function1 restore, MutableState tab, MutableState showConfirm, Drawable ownIcon) {
        this.apps = apps;
        this.context = context;
        this.settings = settings;
        this.scope = scope;
        this.mayChange = mayChange;
        this.remove = remove;
        this.restore = restore;
        this.tab = tab;
        this.showConfirm = showConfirm;
        this.ownIcon = ownIcon;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // When the low two bits of the second argument equal 2 and composer.getSkipping() is true, this
        // composition is skipped and only composer.skipToGroupEnd() runs.
        if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
            // Skipping leaves visibility and transitions untouched, so a selection change needs a
            // non-skipped composition to show or hide the button.
            composer.skipToGroupEnd();
        } else {
            AppListViewModel apps = this.apps;
            // For example, an empty selection gives false and the button animates out. Selecting
            // one app gives true and it animates in.
            boolean visible = !apps.selectedApps.isEmpty();
            EnterTransition fadeIn = EnterExitTransitionKt.fadeIn(null, 3);
            SpringSpec enterSpec = AnimationSpecKt.spring(400.0F, null, 5);
            // A scale of 0.0F about TransformOrigin.Center means the enter animation grows from
            // nothing at the centre.
            Scale enterScale = new Scale(0.0F, TransformOrigin.Center, enterSpec);
            TransitionData enterData = new TransitionData(null, null, enterScale, false, null, 55);
            // Enter and exit are built symmetrically. Each joins the fade with a transition from
            // Scale(0.0F, TransformOrigin.Center, spec), and both specs come from
            // AnimationSpecKt.spring(400.0F, null, 5).
            EnterTransition enter = fadeIn.plus(new EnterTransition(enterData));
            ExitTransition fadeOut = EnterExitTransitionKt.fadeOut(null, 3);
            SpringSpec exitSpec = AnimationSpecKt.spring(400.0F, null, 5);
            // The exit scale of 0.0F is the size the button shrinks toward as it leaves.
            Scale exitScale = new Scale(0.0F, TransformOrigin.Center, exitSpec);
            TransitionData exitData = new TransitionData(null, null, exitScale, false, null, 55);
            ExitTransition exit = fadeOut.plus(new ExitTransition(exitData));
            // The content lambda is remembered under a fixed key. A new AnimatedStatus is passed
            // on each non-skipped composition, so it carries the current captured values.
            AnimatedVisibilityKt.AnimatedVisibility(visible, null, enter, exit, null,
                    ComposableLambdaKt.rememberComposableLambda(-82750561, true, new AnimatedStatus(apps, this.context, this.settings, this.scope, this.mayChange, this.remove, this.restore, this.tab, this.showConfirm, this.ownIcon), composer, 0), composer, 200064);
        }

        return Unit.INSTANCE;
    }
}
