/*
 * Applies an entered promo code: the trimmed code and the saved account go to Core.setLicense,
 * whose answer is stored as the new account, and only then is the prerelease setting flipped,
 * mirrored into its UI state and announced by a toast. The text and state fields are what the
 * button captured; the last four are passed on unchanged to UpdateCheckAction.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;
import core.Core;
import kotlin.Unit;

/**
 * The promo "apply" button. A code the licence server accepts switches pre-release updates on or off
 * (switching on checks for updates at once); a refused code is unknown.
 */
public final class PromoAction implements ValueProvider {
    public final AppSettings settings;
    public final String onText;
    public final String offText;
    public final String unknownText;
    public final MutableValue promoCode;
    public final MutableValue prerelease;
    public final String debugText;
    public final TaskScope scope;
    public final Context context;
    public final String latestText;
    public final String errorFormat;
    public final String foundText;

    public PromoAction(AppSettings settings, String onText, String offText, String unknownText, MutableValue promoCode,
            MutableValue prerelease, String debugText, TaskScope scope, Context context, String latestText,
            String errorFormat, String foundText) {
        this.settings = settings;
        this.onText = onText;
        this.offText = offText;
        this.unknownText = unknownText;
        this.promoCode = promoCode;
        this.prerelease = prerelease;
        this.debugText = debugText;
        this.scope = scope;
        this.context = context;
        this.latestText = latestText;
        this.errorFormat = errorFormat;
        this.foundText = foundText;
    }

    @Override
    public final Object get() {
        String code = ((String) this.promoCode.getValue()).trim();
        try {
            // The licence server checks the code against the account and answers the updated account.
            String account = Core.setLicense(this.settings.prefs.getString("account", ""), code);
            this.settings.prefs.edit().putString("account", account).apply();
        } catch (RuntimeException e) {
            NetLog.log("W", "promo: " + e.getMessage());
            Toast.makeText(this.context, this.unknownText, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        // Flips the stored value: false, or no value yet, becomes true and shows onText; true
        // becomes false and shows offText.
        boolean on = !this.settings.prefs.getBoolean("prerelease", false);
        this.settings.prefs.edit().putBoolean("prerelease", on).apply();
        this.prerelease.setValue(on);
        this.promoCode.setValue("");
        Toast.makeText(this.context, on ? this.onText : this.offText, Toast.LENGTH_SHORT).show();
        // Only switching on starts an update check at once; switching off checks nothing.
        if (on) {
            new UpdateCheckAction(this.debugText, this.scope, this.context, this.settings, this.latestText,
                    this.errorFormat, this.foundText).get();
        }
        return Unit.INSTANCE;
    }
}
