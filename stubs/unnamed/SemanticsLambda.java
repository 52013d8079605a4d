package unnamed;

import kotlin.Unit;

// Stand-in for a semantics block (kind 0: paneTitle = description); carried with its description.
public final class SemanticsLambda implements ElementPredicate {
    public final String description;
    public final byte kind;

    public SemanticsLambda(String description, byte kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object apply(Object receiver) {
        // Sets nothing here; the real block assigns the pane title.
        return Unit.INSTANCE;
    }
}
