// Stand-in for the Compose text-toolbar ActionMode callback.
package unnamed;

public interface ModeCallback {
    void onDestroy();
}
