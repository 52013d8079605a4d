package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsImpl30 extends no1 {
    /**
     * This wraps the platform's consumed insets for reuse as a shared constant.
     */
    public static final WindowInsetsCompat CONSUMED_INSETS =
            WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    public WindowInsetsImpl30(WindowInsetsCompat host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    /**
     * This is intentionally a no-op at this level.
     */
    @Override
    public void o(View view) {
    }

    @Override
    public Insets h(int typeMask) {
        // The mask is converted to the platform type mask first. Insets of hidden types are
        // excluded here but kept in i().
        return Insets.toCompatInsets(this.c.getInsets(TypeImpl30.toPlatformType(typeMask)));
    }

    @Override
    public Insets i(int typeMask) {
        return Insets.toCompatInsets(this.c.getInsetsIgnoringVisibility(TypeImpl30.toPlatformType(typeMask)));
    }

    @Override
    public boolean t(int typeMask) {
        return this.c.isVisible(TypeImpl30.toPlatformType(typeMask));
    }
}
