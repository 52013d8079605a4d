/*
 * Answers inset queries by converting the compat type mask with TypeImpl30.toPlatformType. It then
 * delegates to the wrapped platform WindowInsets and turns the results into compat Insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsImpl30 extends Impl29 {
    /**
     * Compat wrapper around the platform's consumed insets, held as one shared instance.
     */
    public static final WindowInsetsCompat CONSUMED_INSETS =
            WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    public WindowInsetsImpl30(WindowInsetsCompat host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    @Override
    public void copyRootViewBounds(View view) {
    }

    @Override
    public Insets getInsets(int typeMask) {
        // The mask is converted to the platform type mask first. Insets of hidden types are
        // excluded here but kept in getInsetsIgnoringVisibility().
        return Insets.toCompatInsets(this.platformInsets.getInsets(TypeImpl30.toPlatformType(typeMask)));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.toCompatInsets(this.platformInsets.getInsetsIgnoringVisibility(TypeImpl30.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        // Delegates to the platform check, which is true only when every type in the mask is
        // visible.
        return this.platformInsets.isVisible(TypeImpl30.toPlatformType(typeMask));
    }
}
