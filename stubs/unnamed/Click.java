// Stand-in for the Compose foundation TextFieldKeyInput command executor: runs one key command on the
// prepared selection and clears the handled flag for a command it does not run.
package unnamed;

public final class Click {
    public final KeyBinding command;
    public final KeyProcessor processor;
    public final HandledFlag handled;
    public final byte kind;

    public Click(KeyBinding command, KeyProcessor processor, HandledFlag handled, byte kind) {
        this.command = command;
        this.processor = processor;
        this.handled = handled;
        this.kind = kind;
    }

    public Object apply(KeyCollector selection) {
        String text = String.valueOf(selection.text);
        int start = TextRangeKt.start(selection.state);
        int end = TextRangeKt.end(selection.state);
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        switch (command) {
            case LEFT_CHAR:
                move(selection, min == max ? Math.max(0, min - 1) : min);
                break;
            case RIGHT_CHAR:
                move(selection, min == max ? Math.min(text.length(), max + 1) : max);
                break;
            case HOME:
                move(selection, 0);
                break;
            case END:
                move(selection, text.length());
                break;
            case SELECT_ALL:
                selection.state = TextRangeKt.TextRange(0, text.length());
                break;
            case DELETE_PREV_CHAR:
                delete(selection, text, min == max ? Math.max(0, min - 1) : min, max);
                break;
            case DELETE_NEXT_CHAR:
                delete(selection, text, min, min == max ? Math.min(text.length(), max + 1) : max);
                break;
            // Only these seven commands run here; the Compose executor also runs others, such as
            // word moves, clipboard and undo, which this default marks unhandled.
            default:
                handled.handled = false;
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    private static void move(KeyCollector selection, int offset) {
        selection.state = TextRangeKt.TextRange(offset, offset);
    }

    private static void delete(KeyCollector selection, String text, int from, int to) {
        selection.text = text.substring(0, from) + text.substring(to);
        move(selection, from);
    }
}
