package unnamed;

import kotlin.Unit;

/**
 * Kind 24 flips the flag (a section header expanding or collapsing). Kinds 22 and 23 open a
 * dialog (registration, import); the other kinds close one: 27 the registration dialog, 21 the
 * import dialog.
 */
public final class FlagToggle implements ValueProvider {
    public final MutableValue state;
    public final byte kind;

    public FlagToggle(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (this.kind == 24) {
            this.state.setValue(!(Boolean) this.state.getValue());
        } else if (this.kind == 22 || this.kind == 23) {
            this.state.setValue(Boolean.TRUE);
        } else {
            // Every kind except 22, 23 and 24 clears the flag, so an unlisted kind closes rather
            // than opens.
            this.state.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
