// Stand-in for the legacy Compose text field state that the setSelection semantics action reads.
package unnamed;

public final class SelectionState {
    public final OffsetMapping mapping;
    public final boolean active;
    public final Value text;
    public final Action action;
    public final Scope scope;

    public SelectionState(OffsetMapping mapping, boolean active, Value text, Action action, Scope scope) {
        this.mapping = mapping;
        this.active = active;
        this.text = text;
        this.action = action;
        this.scope = scope;
    }

    public interface OffsetMapping {
        int coerce(int offset);
    }

    public static final class Annotated {
        public final String text;

        public Annotated(String text) {
            this.text = text;
        }
    }

    public static final class Value {
        public final Annotated annotated;
        public final long selection;

        public Value(Annotated annotated, long selection) {
            this.annotated = annotated;
            this.selection = selection;
        }
    }

    public interface Sink {
        void trySend(Object value);
    }

    public static final class Scope {
        public final Sink channel;

        public Scope(Sink channel) {
            this.channel = channel;
        }
    }
}
