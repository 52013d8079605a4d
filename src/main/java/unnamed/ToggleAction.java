/*
 * Saves a switch's boolean under a preference key chosen by kind, then puts the same value into
 * the shown state. Kinds 0 to 2 have their own keys, and every other kind, 3 included, falls to
 * "advanced".
 */
package unnamed;

import kotlin.Unit;

/**
 * A switch that persists its boolean preference and shows it: kind 0 "autostart", 1
 * "chaos_only", 2 "prerelease", 3 "advanced".
 */
public final class ToggleAction implements PropertyGetter<Object, Object> {
    public final AppSettings settings;
    public final MutableValue state;
    public final byte kind;

    public ToggleAction(AppSettings settings, MutableValue state, byte kind) {
        this.settings = settings;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String key;
        switch (this.kind) {
            case 0:
                key = "autostart";
                break;
            case 1:
                key = "chaos_only";
                break;
            case 2:
                key = "prerelease";
                break;
            default:
                key = "advanced";
                break;
        }
        // The value must be a Boolean; anything else throws ClassCastException before the
        // preference or the state changes.
        boolean on = (Boolean) value;
        // apply queues the disk write in the background, while the state below changes at once.
        this.settings.prefs.edit().putBoolean(key, on).apply();
        this.state.setValue(on);
        return Unit.INSTANCE;
    }
}
