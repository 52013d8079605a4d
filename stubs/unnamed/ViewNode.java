// Compose stand-in helper: a node of the composition (Compose's LayoutNode) and the Android view showing it.
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ViewNode {
    public Object measurePolicy;
    public Object modifier;
    public final List<ViewNode> children = new ArrayList<>();
    public View view;
    // A view from emitView/startViewGroup: shown as is rather than through ViewPolicies.
    public boolean ready;
    // emitView: the view keeps its own children.
    public boolean leaf;
    public boolean detached;
    Object shownPolicy;

    public ViewNode() {
    }

    ViewNode(View view) {
        this.view = view;
        this.ready = true;
    }
}
