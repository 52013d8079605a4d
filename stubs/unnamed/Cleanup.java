// Stand-in for ActivityResultRegistry's LifecycleContainer.clearObservers(): a container here is the
// collection of observers kept for a launcher's key. Launchers here are registered without a lifecycle
// owner, so the registry stores no container and none is passed in.
package unnamed;

import java.util.Collection;

public final class Cleanup {
    private Cleanup() {
    }

    public static void run(Object container) {
        ((Collection<?>) container).clear();
    }
}
