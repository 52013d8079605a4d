// Stand-in for the Compose text-toolbar state holding the live ActionMode.
package unnamed;

import android.view.ActionMode;

public final class ActionModeHolder {
    public ActionModeController controller;
    public ActionMode actionMode;
}
