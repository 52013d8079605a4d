package unnamed;

import kotlin.Unit;

/**
 * Selects a split-tunnel mode: kind 0 from the row click, 1 from the radio button. The mode is
 * saved and shown through the screen's state.
 */
public final class SplitModeAction implements ValueProvider {
    public final SplitMode mode;
    public final AppSettings settings;
    public final MutableValue state;
    public final byte kind;

    public SplitModeAction(SplitMode mode, AppSettings settings, MutableValue state, byte kind) {
        this.mode = mode;
        this.settings = settings;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Saved before the state changes, so if saving throws the screen keeps showing the old
        // mode.
        this.settings.setSplitMode(this.mode);
        this.state.setValue(this.mode);
        return Unit.INSTANCE;
    }
}
