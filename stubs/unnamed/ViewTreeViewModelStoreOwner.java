// Stand-in for androidx.lifecycle ViewTreeViewModelStoreOwner: the nearest owner tagged on the view or its parents.
package unnamed;

import android.view.View;

import com.ixrovo.vpn.R;

public final class ViewTreeViewModelStoreOwner {
    private ViewTreeViewModelStoreOwner() {
    }

    public static ViewModelStoreOwner get(View view) {
        Object v = view;
        while (v instanceof View) {
            Object owner = ((View) v).getTag(R.id.view_tree_view_model_store_owner);
            if (owner != null) {
                return (ViewModelStoreOwner) owner;
            }
            v = ((View) v).getParent();
        }
        return null;
    }
}
