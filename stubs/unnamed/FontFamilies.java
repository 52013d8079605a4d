package unnamed;

import android.graphics.Typeface;

// Stand-in for ui-text FontFamily.Monospace.
public final class FontFamilies {
    public static final Typeface MONOSPACE = Typeface.MONOSPACE;
}
