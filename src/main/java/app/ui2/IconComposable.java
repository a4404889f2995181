/*
 * Draws one of two composable contents, chosen by kind: kind 0 shows the confirmation dialog, and
 * every other kind draws the floating action button's icon. Both branches skip all work when the
 * composer reports it can skip and the changed flags allow it. The icon branch reads the
 * InstallStatus held in state. On INSTALLED with only the fixed package selected, it shows the
 * supplied drawable with a label. Otherwise ordinal 1 gets the Filled.InstallMobile vector, built
 * once and cached in DataSource, and ordinal 0 gets DataSource's delete icon.
 */
package app.ui2;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.material3.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import android.graphics.drawable.Drawable;

import app.actions.ItemLambda;
import app.appinfo.AppListViewModel;
import app.data.DataSource;
import shared.SharedUtils;

import org.example_dev.canta.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The meaning of first and second depends on kind. For kind 0 they are the confirmation dialog's
 * confirm and cancel actions (Function0), and state shows the dialog. For any other kind, they
 * must be an AppListViewModel and a Drawable, and state holds the tab, or the casts below fail.
 */
public final class IconComposable implements Function2 {

    public final Object second;
    public final Object first;
    public final MutableState state;
    /**
     * Selects the branch in invoke. 0 is the only value with its own case.
     */
    public final int kind;


    public IconComposable(Object first, Object second, MutableState state, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        MutableState state = this.state;
        // Both cases cast the first argument to Composer and the second to Number for the changed
        // flags.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o1;
                // When the low two bits of the second argument equal 2 and composer.getSkipping() is true,
                // only composer.skipToGroupEnd() runs and nothing is emitted.
                if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(253500476);
                    Object value = composer.rememberedValue();
                    // The slot is checked only against the empty sentinel, with no keys. The
                    // dismiss callback is therefore built once and keeps the first state instance
                    // even if a later one is passed.
                    if (value == Composer.Companion.getEmpty()) {
                        value = new ItemLambda(state, 7);
                        composer.updateRememberedValue(value);
                    }

                    Function0 onDismiss = (Function0) value;
                    composer.endReplaceGroup();
                    // Here first and second are used as Function0 callbacks, in that
                    // order after onDismiss.
                    DataSource.showConfirmDialog(onDismiss, (Function0) first, (Function0) second, composer, 6);
                }

                return unit;
            }
            default: {
                Composer composer = (Composer) o1;
                // This is the same skip test as kind 0. For example, flags 6 give 6 & 3 = 2, so
                // with a skipping composer nothing is drawn. Flags 7 give 3, so the icon is
                // composed.
                if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The self-label path needs both the INSTALLED status and the selection test
                    // below. If either fails, control falls through to the ordinal-based icon.
                    if (state.getValue() == InstallStatus.INSTALLED) {
                        AppListViewModel apps = (AppListViewModel) first;
                        // The selection must hold exactly one key, equal to the fixed package
                        // string. Selecting that package plus any other app gives size 2 and the
                        // ordinary icon instead.
                        if (apps.selectedApps.size() == 1 && apps.selectedApps.containsKey("org.example_dev.canta")) {
                            composer.startReplaceGroup(-86375350);
                            String label = SharedUtils.stringResource(R.string.app_self_label, composer);
                            SharedUtils.showIconWithLabel((Drawable) second, label, composer, 0);
                            // The group is closed before the early return so that every startReplaceGroup
                            // in this branch is matched by a composer.endReplaceGroup().
                            composer.endReplaceGroup();
                            return unit;
                        }
                    }

                    // This outer group wraps both icon branches and is closed after either of
                    // them, so each inner group sits inside it.
                    composer.startReplaceGroup(-86100442);
                    // Only ordinals 0 and 1 are drawn. Any other status closes its group and
                    // throws NoWhenBranchMatchedException.
                    int ordinal = ((InstallStatus) state.getValue()).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            composer.startReplaceGroup(1798338788);
                            composer.endReplaceGroup();
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        composer.startReplaceGroup(1798354072);
                        // DataSource.installMobileIcon is a shared cache. The path below is built
                        // only while it is null, and later compositions reuse the stored
                        // ImageVector.
                        ImageVector installIcon = DataSource.installMobileIcon;
                        if (installIcon == null) {
                            // builds and caches the "Filled.InstallMobile" vector icon
                            ImageVector.Builder builder = new ImageVector.Builder("Filled.InstallMobile", false);
                            long black = Color.Black;
                            SolidColor fill = new SolidColor(black);
                            PathBuilder pathBuilder = new PathBuilder(1);
                            pathBuilder.moveTo(17.0F, 18.0F);
                            pathBuilder.horizontalLineTo(7.0F);
                            pathBuilder.verticalLineTo(6.0F);
                            pathBuilder.horizontalLineToRelative(7.0F);
                            pathBuilder.verticalLineTo(1.0F);
                            pathBuilder.horizontalLineTo(7.0F);
                            pathBuilder.curveTo(5.9F, 1.0F, 5.0F, 1.9F, 5.0F, 3.0F);
                            pathBuilder.verticalLineToRelative(18.0F);
                            pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            pathBuilder.horizontalLineToRelative(10.0F);
                            pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            pathBuilder.verticalLineToRelative(-5.0F);
                            pathBuilder.horizontalLineToRelative(-2.0F);
                            pathBuilder.verticalLineTo(18.0F);
                            pathBuilder.close();
                            // Both subpaths are filled with solid black and added to the same
                            // builder in order: this path first, then arrowPath.
                            ImageVector.Builder.addPath(builder, pathBuilder.nodes, fill);
                            SolidColor fill2 = new SolidColor(black);
                            PathBuilder arrowPath = new PathBuilder(1);
                            arrowPath.moveTo(18.0F, 14.0F);
                            arrowPath.lineToRelative(5.0F, -5.0F);
                            arrowPath.lineToRelative(-1.41F, -1.41F);
                            arrowPath.lineToRelative(-2.59F, 2.58F);
                            arrowPath.lineToRelative(0.0F, -7.17F);
                            arrowPath.lineToRelative(-2.0F, 0.0F);
                            arrowPath.lineToRelative(0.0F, 7.17F);
                            arrowPath.lineToRelative(-2.59F, -2.58F);
                            arrowPath.lineToRelative(-1.41F, 1.41F);
                            arrowPath.close();
                            ImageVector.Builder.addPath(builder, arrowPath.nodes, fill2);
                            installIcon = builder.build();
                            // Storing the built vector makes the null check above fail on later
                            // compositions, so the builder does not run again while the field
                            // stays set.
                            DataSource.installMobileIcon = installIcon;
                        }

                        // Ordinal 1 gets the restore string as its content description.
                        IconKt.Icon(installIcon, SharedUtils.stringResource(R.string.restore, composer), null, 0L, composer, 0, 12);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1798342097);
                        // Ordinal 0 reaches this branch. It uses DataSource.getDeleteIcon() with
                        // the remove string as its content description.
                        IconKt.Icon(DataSource.getDeleteIcon(), SharedUtils.stringResource(R.string.remove, composer), null, 0L, composer, 0, 12);
                        composer.endReplaceGroup();
                    }

                    // Closes the outer group opened before the ordinal check. The self-label path
                    // returned earlier without opening it.
                    composer.endReplaceGroup();
                }
                return unit;
            }
        }
    }
}
