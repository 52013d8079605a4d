package unnamed;

import android.content.Context;

/** The activity's and boot receiver's name for {@link PreferenceContext}. */
public class Prefs extends AppSettings {
    public Prefs(Context context) {
        super(context);
    }
}
