// Stand-in for a holder of a Compose MutableState.
package unnamed;

public final class StateHolder {
    public final MutableState state;

    public StateHolder(MutableState state) {
        this.state = state;
    }
}
