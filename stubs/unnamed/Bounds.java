// Stand-in for androidx.window.core Bounds.
package unnamed;

import android.graphics.Rect;

public final class Bounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * Unlike androidx.window Bounds, which requires left <= right and top <= bottom, this stub
     * copies any rect without a check.
     */
    public Bounds(Rect rect) {
        this.left = rect.left;
        this.top = rect.top;
        this.right = rect.right;
        this.bottom = rect.bottom;
    }
}
