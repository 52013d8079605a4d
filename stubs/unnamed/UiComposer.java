// Stand-in for the Compose Composer under another name: Composer holds the logic; the one instance a
// composition uses (a GroupComposer) is also a UiComposer, so every caller's type fits it.
package unnamed;

import android.view.ViewGroup;

public class UiComposer extends Composer {
    UiComposer(ViewGroup host) {
        super(host);
    }
}
