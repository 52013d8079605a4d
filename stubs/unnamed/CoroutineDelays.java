// Stand-in for an unknown restartable Compose content function of (Action, Scope); nothing in the tree shows
// what it draws, so it draws nothing.
package unnamed;

public final class CoroutineDelays {
    private CoroutineDelays() {
    }

    public static void execute(Action action, Scope scope, Composer composer, int changed) {
    }
}
