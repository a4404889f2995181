/*
 * Holds three shared composable lambdas, each wrapping one IconLambda constant with its own fixed
 * key and tracking off. The dialog's cancel, confirm and title texts therefore reuse single
 * instances.
 */
package ui.widget;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class IconComposables {
    public static final ComposableLambda CANCEL_TEXT_LAMBDA = new ComposableLambdaImpl(1097102159, false, IconLambda.CANCEL_TEXT);
    public static final ComposableLambda CONFIRM_TEXT_LAMBDA = new ComposableLambdaImpl(-1537267130, false, IconLambda.CONFIRM_TEXT);
    public static final ComposableLambda TITLE_TEXT_LAMBDA = new ComposableLambdaImpl(671857351, false, IconLambda.TITLE_TEXT);
}
