// Stand-in for androidx.window BoundsHelperApi30: the activity window's current bounds.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public class BoundsApi30 {
    public static final BoundsApi30 instance = new BoundsApi30();

    public Rect currentWindowBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
