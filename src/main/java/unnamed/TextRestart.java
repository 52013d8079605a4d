/*
 * Re-runs a one-string composable with its captured text when the composer restarts it: kind 0
 * calls sectionHeader and any other kind calls accountInfo. Bit 0 is set on the stored changed
 * flags, which then pass through updateChangedFlags, so the restarted call recomposes instead of
 * skipping.
 */
package unnamed;

import kotlin.Unit;

/**
 * Recomposes a one-string composable again: kind 0 sectionHeader, kinds 1 to 3 accountInfo.
 */
public final class TextRestart implements SuspendFunction {
    public final String text;
    public final int changed;
    public final byte kind;

    public TextRestart(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        int flags = ChangedFlags.updateChangedFlags(this.changed | 1);
        if (this.kind == 0) {
            CoroutineBuilders.sectionHeader(this.text, (UiComposer) composer, flags);
        } else {
            CoroutineBuilders.accountInfo(this.text, (UiComposer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
