// Stand-in for ActivityResultRegistry's LifecycleContainer.clearObservers(): launchers here are registered
// without a lifecycle owner, so no container holds observers to clear.
package unnamed;

public final class Cleanup {
    private Cleanup() {
    }

    public static void run() {
    }
}
