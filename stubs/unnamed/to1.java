// Stand-in for androidx.core.view WindowInsetsCompat (toWindowInsetsCompat) on API 30+.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class to1 {
    public final no1 impl;

    private to1(WindowInsets insets) {
        this.impl = new WindowInsetsImpl30(this, insets);
    }

    public static to1 c(WindowInsets insets, View view) {
        to1 compat = new to1(insets);
        if (view != null && view.isAttachedToWindow()) {
            compat.impl.o(view.getRootView());
        }
        return compat;
    }
}
