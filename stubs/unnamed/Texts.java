package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

// Stand-in for material3 Text: a TextView with the colour and size of its style (or the colour scheme's text colour).
public final class Texts {
    // The colour surfaces and buttons give their content (Compose's LocalContentColor); Unspecified outside them.
    static long contentColor = Color.unspecified;
    // The style a dialog gives the texts of its slots (Compose's LocalTextStyle); null elsewhere.
    static TextStyleSpec contentStyle;

    /**
     * Font style, letter spacing, decoration, line height, overflow, soft wrap and min lines are
     * ignored, which material3 Text applies.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontFamily,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        TextStyleSpec spec = style instanceof TextStyleSpec ? (TextStyleSpec) style
                : contentStyle != null ? contentStyle
                : ((TypeScale) composer.consume(TypeScaleLocals.LOCAL)).bodyLarge;
        TextView view = composer.emitView("Text", TextView::new, modifier);
        show(view, text, color, fontSize, fontFamily, spec, maxLines, composer);
    }

    static void show(TextView view, String text, long color, long fontSize, Object fontFamily, TextStyleSpec spec, int maxLines,
            Composer composer) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
        long resolved = Color.isSpecified(color) ? color
                : Color.isSpecified(spec.color) ? spec.color
                : Color.isSpecified(contentColor) ? contentColor
                : ((ColorPalette) composer.consume(ColorSchemes.LOCAL)).onSurface;
        view.setTextColor(Color.toArgb(resolved));
        float size = TextStyleSpec.spValue(fontSize);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, !Float.isNaN(size) ? size : !Float.isNaN(spec.getFontSize()) ? spec.getFontSize() : 14f);
        view.setTypeface(fontFamily instanceof Typeface ? (Typeface) fontFamily : Typeface.DEFAULT, spec.bold() ? Typeface.BOLD : Typeface.NORMAL);
        view.setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
    }
}
