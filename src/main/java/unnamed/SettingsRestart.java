/*
 * Re-runs settingsScreen with the seven arguments it captured when the composer restarts that
 * screen. Bit 0 is set on the stored changed flags, which then pass through updateChangedFlags
 * before the call, so the restarted call recomposes instead of skipping.
 */
package unnamed;

import kotlin.Unit;

/**
 * Recomposes settingsScreen again with its arguments.
 */
public final class SettingsRestart implements SuspendFunction {
    public final AppSettings settings;
    public final boolean expert;
    public final ValueProvider onSelectApps;
    public final ValueProvider onOpenExpert;
    public final PropertyGetter onLanguageChange;
    public final PropertyGetter onThemeChange;
    public final ValueProvider onBack;
    /**
     * The changed flags of the original settingsScreen call, kept for the restart.
     */
    public final int changed;

    public SettingsRestart(AppSettings settings, boolean expert, ValueProvider onSelectApps, ValueProvider onOpenExpert,
            PropertyGetter onLanguageChange, PropertyGetter onThemeChange, ValueProvider onBack, int changed) {
        this.settings = settings;
        this.expert = expert;
        this.onSelectApps = onSelectApps;
        this.onOpenExpert = onOpenExpert;
        this.onLanguageChange = onLanguageChange;
        this.onThemeChange = onThemeChange;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The composer argument must be a UiComposer; a different type throws ClassCastException
        // before anything is drawn.
        CoroutineBuilders.settingsScreen(this.settings, this.expert, this.onSelectApps, this.onOpenExpert,
                this.onLanguageChange, this.onThemeChange, this.onBack, (UiComposer) composer,
                ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
