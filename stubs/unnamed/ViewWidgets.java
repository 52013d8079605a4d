package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Compose stand-in helper: shared pieces of the widgets (content slots, button containers, the text field).
public final class ViewWidgets {
    private ViewWidgets() {
    }

    // A slot without receiver (Function2: composer, changed); a receiver slot is given none.
    static void content(Object block, Composer composer, int changed) {
        if (block instanceof Function2) {
            ((Function2) block).invoke(composer, changed);
        } else if (block instanceof Function3) {
            ((Function3) block).invoke(mj.a, composer, changed);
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
        row.setAlpha(enabled ? 1f : 0.38f);
        long saved = Texts.contentColor;
        Texts.contentColor = content;
        try {
            content(block, mj.a, composer, 6);
        } finally {
            Texts.contentColor = saved;
        }
        composer.endViewGroup();
    }

    private static final class Watcher implements TextWatcher {
        PropertyGetter onValueChange;
        boolean muted;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!muted && onValueChange != null) {
                onValueChange.invoke(s.toString());
            }
        }
    }

    private static final WeakHashMap<EditText, Watcher> watchers = new WeakHashMap<>();

    // material3 OutlinedTextField: one EditText kept across recompositions; the text is only set when the value differs
    // from what it shows, so typing keeps its cursor. The placeholder's text becomes the hint.
    public static void textField(String value, PropertyGetter onValueChange, Modifier modifier, boolean enabled, Object placeholder,
            boolean singleLine, Composer composer) {
        EditText edit = composer.emitView("TextField", EditText::new, modifier);
        Watcher watcher = watchers.get(edit);
        if (watcher == null) {
            watcher = new Watcher();
            watchers.put(edit, watcher);
            edit.addTextChangedListener(watcher);
            edit.setSingleLine(singleLine);
        }
        watcher.onValueChange = onValueChange;
        if (!edit.getText().toString().equals(value)) {
            watcher.muted = true;
            edit.setText(value);
            edit.setSelection(value.length());
            watcher.muted = false;
        }
        edit.setEnabled(enabled);
        ColorPalette palette = (ColorPalette) composer.consume(ColorSchemes.LOCAL);
        edit.setTextColor(Color.toArgb(palette.onSurface));
        edit.setHintTextColor(Color.toArgb(palette.onSurfaceVariant));
        if (placeholder != null) {
            StringBuilder hint = new StringBuilder();
            StringBuilder saved = Texts.capture;
            Texts.capture = hint;
            try {
                content(placeholder, composer, 6);
            } finally {
                Texts.capture = saved;
            }
            edit.setHint(hint.toString());
        }
    }
}
