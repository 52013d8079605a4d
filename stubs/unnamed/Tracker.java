// Stand-in for Compose foundation CursorAnimationState: the cursor alpha state and whether it blinks.
package unnamed;

public final class Tracker {
    public final MutableValue alpha;
    public final boolean enabled;

    public Tracker(MutableValue alpha, boolean enabled) {
        this.alpha = alpha;
        this.enabled = enabled;
    }
}
