package unnamed;

/**
 * The launcher rememberLauncher hands out: it launches through the holder, whose entry the
 * activity's result registry keeps registered while the launcher is in the composition.
 */
public final class Launcher {
    public final EntryHolder holder;
    public final CoroutineBuilders contract;

    public Launcher(EntryHolder holder, CoroutineBuilders contract) {
        this.holder = holder;
        this.contract = contract;
    }

    public void launch(Object input) {
        // The cast means every input must be Cloneable, as an Intent or a String array is.
        this.holder.launch((Cloneable) input);
    }
}
