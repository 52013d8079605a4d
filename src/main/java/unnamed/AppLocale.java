package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;
import java.util.Objects;

/** Applies the "language" setting (ru by default) to a context. */
public final class AppLocale {
    private AppLocale() {}

    public static Context wrap(Context base) {
        String language = new PreferenceContext(base).prefs.getString("language", "ru");
        Configuration override = new Configuration();
        override.setLocale(Locale.forLanguageTag(language));
        return base.createConfigurationContext(override);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
