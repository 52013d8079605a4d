// Stand-in for Compose foundation NestedScrollScope: scrollBy(offset, source) returning the consumed offset.
package unnamed;

public interface ScrollDelta {
    long dispatch(int source, long offset);
}
