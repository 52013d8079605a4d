// Stand-in for androidx.lifecycle ProcessLifecycleOwner: refresh() is its activityStarted/activityResumed.
package unnamed;

public final class Host implements LifecycleOwner {
    private final Lifecycle lifecycle = new Lifecycle(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /**
     * Only steps up; ProcessLifecycleOwner also sends ON_PAUSE and ON_STOP.
     */
    public void refresh() {
        if (lifecycle.lastEvent == null || lifecycle.lastEvent == Event.ON_CREATE) {
            lifecycle.handleLifecycleEvent(Event.ON_START);
        } else if (lifecycle.lastEvent == Event.ON_START) {
            lifecycle.handleLifecycleEvent(Event.ON_RESUME);
        }
    }
}
