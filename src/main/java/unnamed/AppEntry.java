package unnamed;

/**
 * An installed app as the picker lists it.
 */
public final class AppEntry {
    public final String label;
    public final String packageName;
    /**
     * True when the app carries ApplicationInfo.FLAG_SYSTEM.
     */
    public final boolean system;

    public AppEntry(String label, String packageName, boolean system) {
        this.label = label;
        this.packageName = packageName;
        this.system = system;
    }
}
