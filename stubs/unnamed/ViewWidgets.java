package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Compose stand-in helper: shared pieces of the widgets (content slots, button containers).
public final class ViewWidgets {
    private ViewWidgets() {
    }

    // A slot without receiver (Function2: composer, changed); a receiver slot is given none.
    static void content(Object block, Composer composer, int changed) {
        if (block instanceof Function2) {
            ((Function2) block).invoke(composer, changed);
        } else if (block instanceof Function3) {
            ((Function3) block).invoke(ColumnScopeInstance.INSTANCE, composer, changed);
        }
    }

    // A slot with a receiver scope (Function3: scope, composer, changed).
    static void content(Object block, Object scope, Composer composer, int changed) {
        if (block instanceof Function3) {
            ((Function3) block).invoke(scope, composer, changed);
        } else if (block instanceof Function2) {
            ((Function2) block).invoke(composer, changed);
        }
    }

    static GradientDrawable rounded(Context context, long color, float cornerDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.toArgb(color));
        drawable.setCornerRadius(ViewModifiers.px(context, cornerDp));
        return drawable;
    }

    // A button: a clickable row around its content, in the given container and content colours.
    static void button(ValueProvider onClick, Modifier modifier, boolean enabled, long container, long content, Object block,
            Composer composer) {
        LinearLayout row = composer.startViewGroup("Button", context -> {
            LinearLayout layout = new LinearLayout(context);
            layout.setGravity(Gravity.CENTER);
            layout.setMinimumHeight(ViewModifiers.px(context, 40f));
            int h = ViewModifiers.px(context, 20f);
            int v = ViewModifiers.px(context, 8f);
            layout.setPadding(h, v, h, v);
            return layout;
        }, ViewModifiers.clickable(modifier, enabled, onClick));
        row.setBackground(Color.isSpecified(container) ? rounded(row.getContext(), container, 20f) : null);
        row.setEnabled(enabled);
        // Unlike the m3 Button, which recolours its container and content when disabled, this stub
        // fades the whole row.
        row.setAlpha(enabled ? 1f : 0.38f);
        long saved = Texts.contentColor;
        Texts.contentColor = content;
        try {
            content(block, ColumnScopeInstance.INSTANCE, composer, 6);
        } finally {
            Texts.contentColor = saved;
        }
        composer.endViewGroup();
    }
}
