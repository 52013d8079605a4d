// Stand-in for the Compose text field whose tap moves the cursor: state is told the tapped position.
package unnamed;

public final class ScrollContainer {
    public final State state;

    public ScrollContainer(State state) {
        this.state = state;
    }

    public interface State {
        void scrollTo(long position, Object adjustment);
    }
}
