/*
 * Abstract callback for window-insets animations. Subclasses must supply onStart, which returns
 * the bounds to animate within, and onProgress, which returns the insets for each step. onPrepare
 * and onEnd do nothing unless overridden. The dispatch mode is fixed when the callback is built.
 */
package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsAnimationCompat.BoundsCompat;
import androidx.core.view.WindowInsetsCompat;
import java.util.List;

public abstract class InsetsAnimationCallback {
    public final int dispatchMode;
    public WindowInsetsCompat lastInsets;

    public void onEnd() {
    }

    public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets, List list);

    public InsetsAnimationCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void onPrepare(WindowInsetsAnimationCompat animationGlobal) {
    }

    public abstract BoundsCompat onStart(WindowInsetsAnimationCompat animationGlobal, BoundsCompat animationBounds);
}
