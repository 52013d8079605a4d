package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The app's settings, all in one SharedPreferences file. prefs, preferences and sharedPreferences
 * are the same handle.
 */
public class PreferenceContext {
    public static final String FILE = "settings";
    /**
     * LinkedHashSet keeps the listed order; the wrapper rejects changes.
     */
    public static final Set<String> keys = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
            "account", "autostart", "advanced", "chaos_only", "prerelease", "theme", "language",
            "endpoints", "traffic", "apps", "split_mode", "endpoint", "skip_nodes")));

    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    public PreferenceContext(Context context) {
        prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        preferences = prefs;
        sharedPreferences = prefs;
    }

    /** Packages the split tunnel applies to. */
    public Set<String> getApps() {
        // Copied because the set from getStringSet must not be modified; callers may change the
        // copy.
        return new LinkedHashSet<>(prefs.getStringSet("apps", Collections.emptySet()));
    }

    public void setApps(Set<String> apps) {
        // A fresh copy is stored, so later changes to apps don't reach the saved value.
        prefs.edit().putStringSet("apps", new LinkedHashSet<>(apps)).apply();
    }

    public SplitMode splitMode() {
        // Defaults to ALL; valueOf throws IllegalArgumentException for a stored name that is no
        // SplitMode constant.
        return SplitMode.valueOf(prefs.getString("split_mode", SplitMode.ALL.name()));
    }

    public void setSplitMode(SplitMode mode) {
        prefs.edit().putString("split_mode", mode.name()).apply();
    }

    /** Custom endpoint config (JSON with "endpoint" and "awg"); empty means node search. */
    public String getEndpoint() {
        return prefs.getString("endpoint", "");
    }

    public void setEndpoint(String config) {
        // apply writes to disk in the background; readers see the new value at once.
        prefs.edit().putString("endpoint", config).apply();
    }

    /** Exit colos that filter traffic; a node exiting there is used only as a fallback. */
    public Set<String> getSkipNodes() {
        return new LinkedHashSet<>(prefs.getStringSet("skip_nodes", Collections.emptySet()));
    }

    public void setSkipNodes(Set<String> nodes) {
        prefs.edit().putStringSet("skip_nodes", new LinkedHashSet<>(nodes)).apply();
    }
}
