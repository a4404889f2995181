/*
 * Coroutine body, launched by LaunchedEffect, that asks a new ImageLoader for one package's icon
 * and stores it as a Drawable in the given state. Label 0 starts the request; whether that returns
 * a value at once or resumes later, the same tail turns an ExecuteResult into a drawable.
 */
package app.screen;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.fetch.ExecuteResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import request.ImageRequest;
import app.fetch.ImageLoader;

/**
 * Loads an app's icon through the image loader into a state. When it cannot be loaded (the loader
 * throws at once or resumes with a failure) the state stays empty and the placeholder shows.
 */
final class IconLoad extends SuspendLambda implements Function2<Object, Object, Object> {
    final Context context;
    final String packageName;
    final MutableState icon;
    int label;

    IconLoad(Context context, String packageName, MutableState icon, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.packageName = packageName;
        this.icon = icon;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each run gets a fresh copy through create, so a restarted effect never reuses this
        // instance's label.
        return ((IconLoad) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new IconLoad(context, packageName, icon, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            // A RuntimeException thrown while the load is being started ends the coroutine without
            // error and leaves the state empty.
            try {
                result = new ImageLoader(context).execute(new ImageRequest(context, packageName), this);
            } catch (RuntimeException e) {
                return Unit.INSTANCE;
            }
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        // A failure delivered on resume is not an ExecuteResult, so it leaves the state as it was.
        if (result instanceof ExecuteResult) {
            icon.setValue(((ExecuteResult) result).image.asDrawable(context.getResources()));
        }
        return Unit.INSTANCE;
    }
}
