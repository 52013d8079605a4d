/*
 * Wraps a composable action as a callback taking a composer and a changed-flag argument, and
 * re-runs one of two entry points picked by the mode byte, passing the stored action, scope and
 * flags.
 */
package unnamed;
import kotlin.Unit;

public final class ModeAction implements BiFunction {
    public final byte mode;
    public final Action action;
    public final Scope scope;
    public final int flags;

    public ModeAction(Action action, Scope scope, int flags, byte mode) {
        this.mode = mode;
        this.action = action;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Scope scope = this.scope;
        Action action = this.action;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Mode 0 selects the first entry point; every other mode value falls through to the
        // default.
        switch (mode) {
            case 0:
                // Setting bit 1 before the flags are updated turns, for example, stored flags 4
                // into 5.
                CoroutineDelays.execute(action, scope, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            default:
                StringResources.execute(action, scope, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
        }
    }
}
