// Stand-in for Compose foundation text: the new text field value (text, selection, composition) a
// selection change sends.
package unnamed;

public final class SetSelectionCommand {
    public final Object text;
    public final long selection;
    public final Object composition;

    public SetSelectionCommand(Object text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
