package ui.widget;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Each wrapper pairs a fixed key with a shared IconLambda, so the same instances are reused across
 * compositions.
 */
public abstract class IconComposables {
    public static final ComposableLambda PRIMARY_ICON_LAMBDA = new ComposableLambdaImpl(1097102159, false, IconLambda.ICON_PRIMARY);
    public static final ComposableLambda SECONDARY_ICON_LAMBDA = new ComposableLambdaImpl(-1537267130, false, IconLambda.ICON_SECONDARY);
    public static final ComposableLambda TERTIARY_ICON_LAMBDA = new ComposableLambdaImpl(671857351, false, IconLambda.ICON_TERTIARY);
}
