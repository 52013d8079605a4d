// Stand-in for merged singletons: Alignment.TopStart, the ComposeUiNode.Companion setters (see StringKeys)
// and the androidx.window bounds helpers for API 29, 28 and older.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public final class SharedInstances {
    public static final Object topStart = new Alignment(-1f);
    public static final KeyTag setMeasurePolicy = StringKeys.SET_MEASURE_POLICY;
    public static final KeyTag setLocals = StringKeys.SET_LOCAL_MAP;
    public static final KeyHashSetter setKeyHash = new KeyHashSetter();
    public static final KeyTag setModifier = StringKeys.SET_MODIFIER;
    public static final BoundsApi30 boundsApi29 = new DisplayBounds();
    public static final BoundsApi30 boundsApi28 = boundsApi29;
    public static final BoundsApi30 boundsLegacy = boundsApi29;

    /**
     * All three API levels share this; it gives the default display's size rather than the
     * activity window's bounds.
     */
    static final class DisplayBounds extends BoundsApi30 {
        @Override
        @SuppressWarnings("deprecation")
        public Rect currentWindowBounds(Activity activity) {
            Rect bounds = new Rect();
            activity.getWindowManager().getDefaultDisplay().getRectSize(bounds);
            return bounds;
        }
    }
}
