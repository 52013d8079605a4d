package unnamed;

public final class FlingAnimationValue implements FloatTransform {
    public final ScrollState stateHolder;
    public final ScrollDelta decayConfig;

    public FlingAnimationValue(ScrollState scrollState, ScrollDelta decayConfig) {
        this.stateHolder = scrollState;
        this.decayConfig = decayConfig;
    }

    @Override
    public final float transform(float velocity) {
        // A nonzero fling is refused while flinging is disabled. A zero velocity passes through.
        if (Math.abs(velocity) != 0.0f && !(Boolean) this.stateHolder.flingEnabled.value()) {
            throw new AnimationCancelledException("The fling animation was cancelled", (byte) 0);
        }
        ScrollState state = this.stateHolder;
        // The velocity is converted to an offset and reversed before dispatch, and the result is
        // mapped back the same way.
        long distance = state.reverse(state.toOffset(velocity));
        ScrollState scrollState = this.stateHolder;
        return scrollState.toFloat(scrollState.reverseResult(this.decayConfig.dispatch(2, distance)));
    }
}
