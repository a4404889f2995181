// Stand-in for Compose UI, foundation and material composables: each is a node of the real Compose runtime on a plain Android view.
package host;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.compose.runtime.Composer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyListState;

public final class Ui {
    static final int DISMISS = 0x7f7f0001;
    private static final int CHANGE = 0x7f7f0002;

    // Emits one view: made on insert (its tag is its kind), updated by set on every composition, content composed inside it.
    private static void node(Composer c, String kind, Function<Context, View> make, Consumer<View> set, Function2 content) {
        Context context = (Context) c.consume(Host.LocalContext);
        c.startReplaceGroup(kind.hashCode());
        c.startNode();
        if (c.getInserting()) {
            c.createNode(() -> {
                View v = make.apply(context);
                v.setTag(kind);
                return v;
            });
        } else {
            c.useNode();
        }
        c.apply(set, (v, s) -> {
            ((Consumer) s).accept(v);
            return Unit.INSTANCE;
        });
        if (content != null) {
            content.invoke(c, 0);
        }
        c.endNode();
        c.endReplaceGroup();
    }

    private static LinearLayout linear(Context context, int orientation) {
        LinearLayout l = new LinearLayout(context);
        l.setOrientation(orientation);
        return l;
    }

    // The value in the composer's next slot, made by make the first time.
    public static <T> T remember(Composer c, Supplier<T> make) {
        Object v = c.rememberedValue();
        if (v == Composer.Companion.getEmpty()) {
            v = make.get();
            c.updateRememberedValue(v);
        }
        return (T) v;
    }

    public static void text(String text, Composer c) {
        node(c, "text", TextView::new, v -> ((TextView) v).setText(text), null);
    }

    public static void column(Modifier modifier, Function2 content, Composer c) {
        node(c, "column", x -> linear(x, LinearLayout.VERTICAL), v -> {}, content);
    }

    public static void row(Modifier modifier, Function2 content, Composer c) {
        node(c, "row", x -> linear(x, LinearLayout.HORIZONTAL), v -> {}, content);
    }

    /**
     * Composes every item at once inside a ScrollView, unlike LazyColumn, which composes only
     * visible items; each composition jumps to the top of the first-visible item.
     */
    public static void list(LazyListState state, Function2 content, Composer c) {
        int index = state.getFirstVisibleItemIndex();
        node(c, "list", x -> {
            ScrollView s = new ScrollView(x);
            s.addView(linear(x, LinearLayout.VERTICAL));
            return s;
        }, v -> {
            View item = ((LinearLayout) ((ScrollView) v).getChildAt(0)).getChildAt(index);
            v.scrollTo(0, item == null ? 0 : item.getTop());
        }, content);
    }

    public static void button(String text, boolean checked, Function0 onClick, Function2 content, Composer c) {
        node(c, "button", x -> linear(x, LinearLayout.HORIZONTAL), v -> {
            v.setContentDescription(text);
            v.setSelected(checked);
            v.setOnClickListener(u -> onClick.invoke());
        }, content);
    }

    public static void fab(Function0 onClick, int color, Function2 content, Composer c) {
        node(c, "fab", x -> linear(x, LinearLayout.HORIZONTAL), v -> {
            v.setBackgroundColor(color);
            v.setOnClickListener(u -> onClick.invoke());
        }, content);
    }

    public static void icon(String description, Composer c) {
        image(null, description, c);
    }

    public static void image(Drawable d, String description, Composer c) {
        // An icon shows a grey square, not its vector.
        node(c, d == null ? "icon" : "image", ImageView::new, v -> {
            ((ImageView) v).setImageDrawable(d == null ? new ColorDrawable(0xFF808080) : d);
            v.setContentDescription(description);
        }, null);
    }

    public static void toggle(boolean checked, Function1 onCheckedChange, Composer c) {
        node(c, "switch", Switch::new, v -> {
            Switch s = (Switch) v;
            s.setChecked(checked);
            s.setOnClickListener(u -> {
                s.setChecked(checked);
                onCheckedChange.invoke(!checked);
            });
        }, null);
    }

    public static void textField(String value, Function1 onValueChange, String hint, Composer c) {
        node(c, "field", x -> {
            EditText e = new EditText(x);
            e.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int a, int b, int n) {
                }

                public void onTextChanged(CharSequence s, int a, int b, int n) {
                }

                public void afterTextChanged(Editable s) {
                    Object f = e.getTag(CHANGE);
                    if (f != null) {
                        ((Function1) f).invoke(s.toString());
                    }
                }
            });
            return e;
        }, v -> {
            EditText e = (EditText) v;
            e.setTag(CHANGE, null);
            e.setHint(hint);
            if (!e.getText().toString().equals(value)) {
                e.setText(value);
            }
            e.setTag(CHANGE, onValueChange);
        }, null);
    }

    public static void dropdownMenu(boolean expanded, Function0 onDismiss, Function3 content, Composer c) {
        c.startReplaceGroup(expanded ? 1 : 0);
        if (expanded) {
            dialog("menu", onDismiss, (Function2) (cc, i) -> content.invoke(new ColumnScope(), cc, 0), c);
        }
        c.endReplaceGroup();
    }

    public static void dialog(Function0 onDismiss, Function2 content, Composer c) {
        dialog("dialog", onDismiss, content, c);
    }

    private static void dialog(String kind, Function0 onDismiss, Function2 content, Composer c) {
        // Menus and dialogs are plain views in the layout, not popup windows as in Compose; back
        // dismisses them through the DISMISS tag.
        node(c, kind, x -> linear(x, LinearLayout.VERTICAL), v -> v.setTag(DISMISS, onDismiss), content);
    }

    public static LazyListState rememberListState(Composer c) {
        return remember(c, LazyListState::new);
    }

    public static NavHostController rememberNavController(Composer c) {
        Context context = (Context) c.consume(Host.LocalContext);
        return remember(c, () -> new NavHostController(context));
    }

    // Shows the top route's content; the graph is rebuilt each time so routes see the latest values.
    public static void NavHost(NavHostController nav, String startRoute, Function1 builder, Composer c) {
        Host.nav = nav;
        NavGraphBuilder graph = new NavGraphBuilder();
        builder.invoke(graph);
        if (nav.stack.isEmpty()) {
            NavHostController.navigate(nav, startRoute);
        }
        NavBackStackEntry top = nav.stack.get(nav.stack.size() - 1);
        c.startReplaceGroup(top.id.hashCode());
        ((Function4) graph.routes.get(top.destination.route)).invoke(new AnimatedContentScope(), top, c, 0);
        c.endReplaceGroup();
    }
}
