// Stand-in for androidx.savedstate ViewTreeSavedStateRegistryOwner: the nearest owner tagged on the view or its parents.
package unnamed;

import android.view.View;

import com.ixrovo.vpn.R;

public final class ViewTreeSavedStateRegistryOwner {
    private ViewTreeSavedStateRegistryOwner() {
    }

    public static SavedStateRegistryOwner get(View view) {
        Object v = view;
        while (v instanceof View) {
            Object owner = ((View) v).getTag(R.id.view_tree_saved_state_registry_owner);
            if (owner != null) {
                return (SavedStateRegistryOwner) owner;
            }
            v = ((View) v).getParent();
        }
        return null;
    }
}
