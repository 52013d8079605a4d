// Stand-in for Compose foundation ScrollingLogic: maps deltas between floats and packed offsets along its
// orientation, reverses them when the direction is reversed, and scrolls through its scroll scope.
package unnamed;

public final class ScrollLogic {
    public final Orientation orientation;
    public final boolean reverseDirection;
    public final FloatTransform scrollScope;
    public final State state;
    public final Attached flingEnabled;

    public ScrollLogic(Orientation orientation, boolean reverseDirection, FloatTransform scrollScope, State state,
            Attached flingEnabled) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
        this.scrollScope = scrollScope;
        this.state = state;
        this.flingEnabled = flingEnabled;
    }

    public long toOffset(float value) {
        if (value == 0.0f) {
            return 0L;
        }
        return orientation == Orientation.Horizontal ? Offset.of(value, 0.0f) : Offset.of(0.0f, value);
    }

    public float toFloat(long offset) {
        return orientation == Orientation.Horizontal ? Offset.x(offset) : Offset.y(offset);
    }

    public float reverseIfNeeded(float value) {
        return reverseDirection ? -value : value;
    }

    public long reverse(long offset) {
        return reverseDirection ? Offset.times(-1.0f, offset) : offset;
    }

    // Scrolls the scope by the offset's share along the orientation and returns the consumed offset.
    public long performScroll(FloatTransform scope, long offset, int source) {
        // Compose's ScrollingLogic runs nested-scroll and overscroll dispatch around the scroll.
        // This stub skips both and ignores source.
        return toOffset(scope.transform(toFloat(offset)));
    }

    public static final class State {
        public boolean canScrollForward;
        public boolean canScrollBackward;
    }

    public interface Attached {
        Object value();
    }
}
