package unnamed;

public abstract class SelectionHandles {
    public static final SemanticsKey selectionHandleInfo = new SemanticsKey("SelectionHandleInfo");

    // Offsets are packed as x in the high 32 bits and y in the low 32 bits.
    public static final long decrementY(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 4294967295L)) - 1.0f;
        long xBits = Float.floatToRawIntBits(x);
        // For example, (3.0, 5.0) becomes (3.0, 4.0). Only y changes.
        return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
    }
}
