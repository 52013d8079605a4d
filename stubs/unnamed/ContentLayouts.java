// Stand-in for activity-compose DefaultActivityContentLayoutParams.
package unnamed;

import android.view.ViewGroup;

public final class ContentLayouts {
    public static final ViewGroup.LayoutParams defaultLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
