package unnamed;

// Stand-in for Compose Constraints: min/max width and height packed 16 bits each (0xFFFF = unbounded).
public final class Constraints {
    static final int INFINITY = 0xFFFF;

    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Unlike Compose's Constraints, negative sizes or a max below its min are not rejected
        // here.
        return ((long) Math.min(minWidth, INFINITY) << 48) | ((long) Math.min(maxWidth, INFINITY) << 32)
                | ((long) Math.min(minHeight, INFINITY) << 16) | Math.min(maxHeight, INFINITY);
    }

    static int part(long value, int shift) {
        return (int) (value >>> shift) & INFINITY;
    }

    // copy$default: a set mask bit keeps that part of the original (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight).
    public static long create(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return pack((mask & 1) != 0 ? part(constraints, 48) : minWidth, (mask & 2) != 0 ? part(constraints, 32) : maxWidth,
                (mask & 4) != 0 ? part(constraints, 16) : minHeight, (mask & 8) != 0 ? part(constraints, 0) : maxHeight);
    }
}
