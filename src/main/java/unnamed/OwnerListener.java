/*
 * Lifecycle observer that refreshes its host on every start and resume and ignores creation.
 */
package unnamed;

public final class OwnerListener implements LifecycleCallbacks {
    public final Host owner;

    public OwnerListener(Host host) {
        this.owner = host;
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onStart() {
        this.owner.refresh();
    }

    @Override
    public final void onResume() {
        this.owner.refresh();
    }
}
