// Stand-in for androidx.window WindowMetrics: window bounds and density.
package unnamed;

import android.graphics.Rect;

public final class WindowBounds {
    public final Bounds bounds;
    public final float density;

    public WindowBounds(Bounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public WindowBounds(Rect rect, float density) {
        this(new Bounds(rect), density);
    }
}
