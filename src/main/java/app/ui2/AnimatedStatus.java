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
 * Body of the animated banner. It draws a button whose colour, click action and icon all follow
 * installState.
 */
public final class AnimatedStatus implements Function3 {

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


    public AnimatedStatus(AppListViewModel installedPackages, Context context, SettingsState installerState, CoroutineScope packageState, Function0 startAction, Function1 mainAction, Function1 logsAction, MutableState installState, MutableState showBanner, Drawable icon) {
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
    public final Object invoke(Object o1, Object o2, Object o3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) o1;
        Composer composer = (Composer) o2;
        ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        MutableState installState = this.installState;
        int ordinal = ((InstallStatus) installState.getValue()).ordinal();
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

        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(32);
        Modifier modifier = X.a_2.b(PaddingKt.padding(Modifier.Companion, 16), new K_2(3, 3));
        composer.startReplaceGroup(636170748);
        AppListViewModel installedPackages = this.installedPackages;
        // The click handler is rebuilt when the apps model, context, installerState, packageState
        // or any of the three actions change.
        boolean changed = composer.changedInstance(installedPackages) | composer.changedInstance(this.context);
        SettingsState installerState = this.installerState;
        boolean changed1 = changed | composer.changed(installerState);
        CoroutineScope packageState = this.packageState;
        boolean changed2 = changed1 | composer.changedInstance(packageState) | composer.changed(this.startAction) | composer.changed(this.mainAction) | composer.changed(this.logsAction);
        Object value = composer.rememberedValue();
        if (changed2 || value == Composer.Companion.getEmpty()) {
            Function1 mainAction = this.mainAction;
            Function1 logsAction = this.logsAction;
            Context context = this.context;
            Function0 startAction = this.startAction;
            MutableState showBanner = this.showBanner;
            // installState and showBanner are captured but are not keys. A new instance of either
            // alone keeps the cached handler.
            value = new InstallClickHandler(installedPackages, context, installerState, packageState, startAction, mainAction, logsAction, installState, showBanner);
            composer.updateRememberedValue(value);
        }

        Function0 onClick = (Function0) value;
        composer.endReplaceGroup();
        Drawable icon = this.icon;
        // Index 1 selects IconComposable's default branch, which expects the AppListViewModel and
        // Drawable passed here.
        FloatingActionButtonKt.FloatingActionButton(onClick, modifier, shape, containerColor, 0L, null, null, ComposableLambdaKt.rememberComposableLambda(577896737, true, new IconComposable(installedPackages, icon, installState, 1), composer, 0), composer, 12582912, 112);
        return Unit.INSTANCE;
    }
}
