/*
 * Renders the floating action button that StatusBanner shows while apps are selected. Its
 * container colour comes from the InstallStatus ordinal held in tab. Its click action is an
 * InstallClickHandler cached in the composer's remembered slot, so recompositions reuse it until
 * one of its keys changes. The button's content is a remembered composable lambda around an
 * IconComposable of kind 1, which reads the same tab state to pick the icon, so colour and icon
 * follow one status value.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.FloatingActionButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.appinfo.AppListViewModel;
import app.appinfo.SettingsState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import s.K_2;

/**
 * Content of StatusBanner's AnimatedVisibility: the floating action button, whose colour, click
 * action and icon all follow tab.
 */
public final class AnimatedStatus implements Function3 {

    public final AppListViewModel apps;
    public final Context context;
    public final SettingsState settings;
    public final CoroutineScope scope;
    /**
     * The three action callbacks are not called here. They are forwarded into InstallClickHandler
     * and also serve as remember keys.
     */
    public final Function0 mayChange;
    public final Function1 remove;
    public final Function1 restore;
    public final MutableState tab;
    public final MutableState showConfirm;
    public final Drawable ownIcon;


    /**
     * Every argument is stored as given. StatusBanner builds a new instance on each of its
     * non-skipped compositions, passing its own fields straight through.
     */
    public AnimatedStatus(AppListViewModel apps, Context context, SettingsState settings, CoroutineScope scope, Function0 mayChange, Function1 remove, Function1 restore, MutableState tab, MutableState showConfirm, Drawable ownIcon) {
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
    public final Object invoke(Object o1, Object o2, Object o3) {
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) o1;
        Composer composer = (Composer) o2;
        // A null AnimatedVisibilityScope makes this check throw before any group is started, so
        // the composer's group structure is left untouched.
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        MutableState tab = this.tab;
        // The tab value must be an InstallStatus. Any other object fails this cast before a group
        // is opened.
        int ordinal = ((InstallStatus) tab.getValue()).ordinal();
        long containerColor;
        // Ordinal 0 uses the error colour and ordinal 1 uses the primary colour. Any other ordinal closes
        // its group and throws NoWhenBranchMatchedException, matching IconComposable.
        if (ordinal != 0) {
            if (ordinal != 1) {
                composer.startReplaceGroup(636151023);
                composer.endReplaceGroup();
                throw new kotlin.NoWhenBranchMatchedException();
            }
            composer.startReplaceGroup(636160750);
            containerColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary;
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(636155851);
            containerColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).error;
            composer.endReplaceGroup();
        }

        // The 32 goes to RoundedCornerShape's integer overload, which Compose treats as a
        // percentage of the shape's size.
        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(32);
        // The padding of 16 is applied to a fresh Modifier chain first. The result is then passed
        // on together with a new K_2 instance.
        Modifier modifier = X.a_2.b(PaddingKt.padding(Modifier.Companion, 16), new K_2(3, 3));
        // Opening a group here keeps the remembered handler in a slot of its own, separate from
        // the colour groups above.
        composer.startReplaceGroup(636170748);
        AppListViewModel apps = this.apps;
        // The click handler is rebuilt when the apps model, context, settings, scope or any of the
        // three actions change.
        boolean changed = composer.changedInstance(apps) | composer.changedInstance(this.context);
        SettingsState settings = this.settings;
        boolean changed1 = changed | composer.changed(settings);
        CoroutineScope scope = this.scope;
        boolean changed2 = changed1 | composer.changedInstance(scope) | composer.changed(this.mayChange) | composer.changed(this.remove) | composer.changed(this.restore);
        Object value = composer.rememberedValue();
        // On the first composition the slot holds Composer.Companion.getEmpty(), so a handler is
        // built then even if no key reports a change.
        if (changed2 || value == Composer.Companion.getEmpty()) {
            // tab and showConfirm are captured but are not keys. A new instance of either
            // alone keeps the cached handler.
            value = new InstallClickHandler(apps, this.context, settings, scope, this.mayChange, this.remove, this.restore, tab, this.showConfirm);
            composer.updateRememberedValue(value);
        }

        Function0 onClick = (Function0) value;
        composer.endReplaceGroup();
        // Kind 1 selects IconComposable's default branch, which expects the AppListViewModel and
        // Drawable passed here.
        FloatingActionButtonKt.FloatingActionButton(onClick, modifier, shape, containerColor, 0L, null, null, ComposableLambdaKt.rememberComposableLambda(577896737, true, new IconComposable(apps, this.ownIcon, tab, 1), composer, 0), composer, 12582912, 112);
        return Unit.INSTANCE;
    }
}
