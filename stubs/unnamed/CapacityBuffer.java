// Stand-in for an androidx.collection buffer made with an initial capacity.
package unnamed;

public final class CapacityBuffer {
    public Object[] content;
    public int size;

    public CapacityBuffer(int capacity) {
        content = new Object[capacity];
    }
}
