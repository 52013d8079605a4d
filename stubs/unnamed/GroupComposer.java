// Stand-in for the Compose Composer under another name (see UiComposer).
package unnamed;

import android.view.ViewGroup;

public class GroupComposer extends UiComposer {
    GroupComposer(ViewGroup host) {
        super(host);
    }
}
