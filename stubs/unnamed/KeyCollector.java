// Stand-in for Compose foundation TextFieldPreparedSelection: the text and selection a key command edits.
package unnamed;

public final class KeyCollector {
    public final KeyState initial;
    public final Object layout;
    public final Object snapshot;
    public final Composition composition;
    public Object text;
    public long state;

    public KeyCollector(KeyState initial, Object layout, Object snapshot, Composition composition) {
        this.initial = initial;
        this.layout = layout;
        this.snapshot = snapshot;
        this.composition = composition;
        this.text = initial.key;
        this.state = initial.mode;
    }
}
