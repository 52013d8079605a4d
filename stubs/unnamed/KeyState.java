// Stand-in for Compose ui.text.input TextFieldValue: text (key), selection (mode) and composition.
package unnamed;

public final class KeyState {
    public final Object key;
    public final long mode;
    public final Object composition;

    public KeyState(Object key, long mode, Object composition) {
        this.key = key;
        this.mode = mode;
        this.composition = composition;
    }

    // Mask bits 1, 2, 4 take this value's text, selection or composition instead of the argument.
    public static KeyState copy(KeyState value, Object text, long selection, int mask) {
        return new KeyState((mask & 1) != 0 ? value.key : text, (mask & 2) != 0 ? value.mode : selection,
                value.composition);
    }
}
