// Stand-in for androidx.activity.compose ActivityResultLauncherHolder.
package unnamed;

public final class EntryHolder {
    public LauncherEntry entry;

    public void launch(Cloneable input) {
        if (entry == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        entry.launch(input);
    }
}
