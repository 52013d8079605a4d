// Stand-in for Compose Updater.set and the composite-key-hash step under shrunk names (see NodeUpdater).
package unnamed;

public final class kd1 {
    public static void h(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void g(Composer composer) {
        NodeUpdater.updateHash(composer);
    }
}
