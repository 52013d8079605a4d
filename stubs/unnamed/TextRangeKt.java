// Stand-in for Compose ui.text TextRange: start in the high and end in the low 32 bits; the boxed form holds it.
package unnamed;

public final class TextRangeKt {
    public final long packedValue;

    public TextRangeKt(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Nothing is checked here; Compose rejects a negative start or end.
     */
    public static long TextRange(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) (range & 0xffffffffL);
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRangeKt && ((TextRangeKt) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "TextRange(" + start(packedValue) + ", " + end(packedValue) + ")";
    }
}
