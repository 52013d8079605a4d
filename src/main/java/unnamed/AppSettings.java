package unnamed;

import android.content.Context;

/** The settings screens' name for {@link PreferenceContext}. */
public class AppSettings extends PreferenceContext {
    /**
     * Adds nothing to PreferenceContext.
     */
    public AppSettings(Context context) {
        super(context);
    }
}
