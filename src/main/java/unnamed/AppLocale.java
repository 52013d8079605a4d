/*
 * Reads the saved language tag, ru when none is set, and writes it into the base context's
 * resource configuration in place. Later string lookups through those resources then use that
 * locale, and the same context object is returned.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;
import java.util.Objects;

/** Applies the "language" setting (ru by default) to a context's resources. */
public final class AppLocale {
    private AppLocale() {}

    public static Context wrap(Context base) {
        String language = new PreferenceContext(base).prefs.getString("language", "ru");
        Resources resources = base.getResources();
        // Copying the current configuration keeps every other setting; only the locale is
        // replaced.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(Locale.forLanguageTag(language));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return base;
    }

    public static boolean areEqual(Object a, Object b) {
        // Null-tolerant equality: two nulls count as equal.
        return Objects.equals(a, b);
    }
}
