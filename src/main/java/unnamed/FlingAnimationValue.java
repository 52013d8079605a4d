/*
 * Converts a fling velocity into the velocity left after dispatching it through decayConfig; a
 * nonzero velocity while flingEnabled is false aborts with AnimationCancelledException.
 */
package unnamed;

public final class FlingAnimationValue implements FloatTransform {
    public final ScrollLogic stateHolder;
    public final ScrollDelta decayConfig;

    public FlingAnimationValue(ScrollLogic scrollState, ScrollDelta decayConfig) {
        this.stateHolder = scrollState;
        this.decayConfig = decayConfig;
    }

    @Override
    public final float transform(float velocity) {
        if (Math.abs(velocity) != 0.0f && !(Boolean) this.stateHolder.flingEnabled.value()) {
            throw new AnimationCancelledException("The fling animation was cancelled", (byte) 0);
        }
        ScrollLogic state = this.stateHolder;
        // reverse is applied before and after dispatch, and the result is converted back to a
        // float.
        long distance = state.reverse(state.toOffset(velocity));
        ScrollLogic scrollState = this.stateHolder;
        return scrollState.toFloat(scrollState.reverse(this.decayConfig.dispatch(2, distance)));
    }
}
