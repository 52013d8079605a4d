// Stand-in for the Compose Composer under another name: Composer holds the logic; the one instance a
// composition uses (h20) is also a UiComposer and GroupComposer, so every caller's type fits it.
package unnamed;

import android.view.ViewGroup;

public class UiComposer extends Composer {
    UiComposer(ViewGroup host) {
        super(host);
    }
}
