/*
 * Accumulates drag deltas into an offset packed as two floats in one long, x in the high 32 bits
 * and y in the low 32 bits, and reports once the total passes a slop. With an orientation only
 * that axis is measured; with a null orientation the Euclidean length of the whole vector is used.
 */
package unnamed;

public final class OffsetTracker {
    public Orientation orientation;
    public long packedOffset;

    public OffsetTracker(long packedOffset, Orientation orientation) {
        this.orientation = orientation;
        this.packedOffset = packedOffset;
    }

    public OffsetTracker(Orientation orientation) {
        this(0L, orientation);
    }

    /**
     * Adds the delta to the accumulated offset. Once the slop is reached, returns the offset beyond it;
     * otherwise returns the packed unspecified offset.
     */
    public static long accumulate(OffsetTracker tracker, long delta, float slop) {
        long total = Offset.plus(tracker.packedOffset, delta);
        // The running total is stored before the check, so it keeps growing across calls whether
        // or not the slop is reached.
        tracker.packedOffset = total;
        float distance;
        if (tracker.orientation == null) {
            distance = Offset.distance(total);
        } else {
            distance = Math.abs(tracker.axisValue(total));
        }
        // Requiring a distance above zero means a slop of 0 still reports nothing for a zero
        // total.
        if (distance > 0.0F && distance >= slop) {
            Orientation orientation = tracker.orientation;
            long offset = tracker.packedOffset;
            // Without an orientation the slop is removed along the unit direction; for example
            // total (6, 8) has length 10, unit (0.6, 0.8), slop 5 gives (3, 4), and the result is
            // (3, 4).
            if (orientation == null) {
                float length = Offset.distance(offset);
                float x = Float.intBitsToFloat((int) (offset >> 32)) / length;
                float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) / length;
                long slopVector = Offset.times(slop, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
                return Offset.minus(tracker.packedOffset, slopVector);
            }
            // Along an axis the slop is subtracted toward zero; for example a horizontal total of
            // -12 with slop 8 gives -12 - (-1 * 8) = -4.
            float mainAxis = tracker.axisValue(offset) - Math.signum(tracker.axisValue(tracker.packedOffset)) * slop;
            long current = tracker.packedOffset;
            Orientation currentOrientation = tracker.orientation;
            Orientation horizontal = Orientation.Horizontal;
            // The cross axis is read from the half the main axis does not use and is returned
            // unchanged.
            float crossAxis = Float.intBitsToFloat((int) (currentOrientation == horizontal ? current & 0xffffffffL : current >> 32));
            if (tracker.orientation == horizontal) {
                // Horizontal results pack the main axis into the high bits, vertical ones into the
                // low bits, matching the x/y layout.
                return (long) Float.floatToRawIntBits(mainAxis) << 32 | Float.floatToRawIntBits(crossAxis) & 0xffffffffL;
            }
            long crossBits = Float.floatToRawIntBits(crossAxis);
            return Float.floatToRawIntBits(mainAxis) & 0xffffffffL | crossBits << 32;
        }
        return 9205357640488583168L;
    }

    public final float axisValue(long offset) {
        // Horizontal reads the high 32 bits (x); any other non-null orientation reads the low 32
        // bits (y).
        return Float.intBitsToFloat((int) (this.orientation == Orientation.Horizontal ? offset >> 32 : offset & 4294967295L));
    }
}
