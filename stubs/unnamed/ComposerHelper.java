// Stand-in for Compose Updater.set (another name of NodeUpdater.set).
package unnamed;

public final class ComposerHelper {
    public static void set(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }
}
