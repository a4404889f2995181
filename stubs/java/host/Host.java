// Stand-in for the Compose Android host: sets content on the activity and recomposes on the main looper.
package host;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.navigation.NavHostController;

public final class Host {
    public static final ProvidableCompositionLocal LocalContext = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    static final ProvidableCompositionLocal LocalOwner = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    static NavHostController nav;
    private static Recomposer recomposer;
    private static ObserverHandle observer;

    /**
     * Builds ordinary Android views under a vertical LinearLayout and replaces any earlier
     * composition, unlike Compose, which draws into a ComposeView.
     */
    public static void setContent(Activity activity, Function2 content) {
        if (recomposer != null) {
            recomposer.cancel();
            observer.dispose();
        }
        Handler main = new Handler(Looper.getMainLooper());
        observer = Snapshot.Companion.registerGlobalWriteObserver(o -> {
            main.post(Snapshot.Companion::sendApplyNotifications);
            return Unit.INSTANCE;
        });
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(root);
        BroadcastFrameClock[] clock = new BroadcastFrameClock[1];
        clock[0] = new BroadcastFrameClock(() -> {
            Choreographer.getInstance().postFrameCallback(t -> clock[0].sendFrame(t));
            return Unit.INSTANCE;
        });
        CoroutineContext context = Dispatchers.getMain().plus(clock[0]);
        Recomposer r = recomposer = new Recomposer(context);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (s, k) -> r.runRecomposeAndApplyChanges(k));
        Composition composition = CompositionKt.Composition(new ViewApplier(root), r);
        composition.setContent((Function2) new ComposableLambdaImpl(0, true, (Function2) (c, i) -> {
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[] {LocalContext.provides(activity), LocalOwner.provides(activity)}, content, (Composer) c, 0);
            return Unit.INSTANCE;
        }));
    }

    /**
     * Uses a new-instance factory and ignores the owner's default factory, which Compose's
     * viewModel uses, so only view models with a no-argument constructor can be made.
     */
    public static <T> T viewModel(Class<T> cls, Composer c) {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) c.consume(LocalOwner);
        return (T) ViewModelProvider.create(owner, new ViewModelProvider.NewInstanceFactory(), CreationExtras.Empty.INSTANCE).get((KClass) JvmClassMappingKt.getKotlinClass(cls));
    }

    // Back dismisses an open dialog or menu first, then pops the navigation back stack.
    public static boolean back(Activity activity) {
        View open = dismissible(activity.findViewById(android.R.id.content));
        if (open != null) {
            ((Function0) open.getTag(Ui.DISMISS)).invoke();
            return true;
        }
        return nav != null && nav.popBackStack();
    }

    private static View dismissible(View v) {
        if (v.getTag(Ui.DISMISS) != null) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View d = dismissible(((ViewGroup) v).getChildAt(i));
            if (d != null) {
                return d;
            }
        }
        return null;
    }

    static final class ViewApplier extends AbstractApplier<View> {
        ViewApplier(View root) {
            super(root);
        }

        private ViewGroup group() {
            View v = getCurrent();
            return (ViewGroup) (v instanceof ScrollView ? ((ScrollView) v).getChildAt(0) : v);
        }

        public void insertTopDown(int index, View v) {
            group().addView(v, index);
        }

        /**
         * Ignores bottom-up inserts, so nodes are placed only through insertTopDown.
         */
        public void insertBottomUp(int index, View v) {
        }

        public void remove(int index, int count) {
            group().removeViews(index, count);
        }

        public void move(int from, int to, int count) {
            ViewGroup g = group();
            View[] moved = new View[count];
            for (int i = 0; i < count; i++) {
                moved[i] = g.getChildAt(from);
                g.removeViewAt(from);
            }
            for (int i = 0; i < count; i++) {
                g.addView(moved[i], (to > from ? to - count : to) + i);
            }
        }

        protected void onClear() {
            ((ViewGroup) getRoot()).removeAllViews();
        }
    }
}
