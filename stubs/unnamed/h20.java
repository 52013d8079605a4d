// Stand-in for Compose ComposerImpl under its shrunk name; the class a composition instantiates (see UiComposer).
package unnamed;

import android.view.ViewGroup;

public final class h20 extends GroupComposer {
    public h20(ViewGroup host) {
        super(host);
    }
}
