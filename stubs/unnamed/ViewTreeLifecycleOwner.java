// Stand-in for androidx.lifecycle ViewTreeLifecycleOwner: the nearest owner tagged on the view or its parents.
package unnamed;

import android.view.View;

import com.ixrovo.vpn.R;

public final class ViewTreeLifecycleOwner {
    private ViewTreeLifecycleOwner() {
    }

    public static LifecycleOwner get(View view) {
        Object v = view;
        while (v instanceof View) {
            Object owner = ((View) v).getTag(R.id.view_tree_lifecycle_owner);
            if (owner != null) {
                return (LifecycleOwner) owner;
            }
            v = ((View) v).getParent();
        }
        return null;
    }
}
