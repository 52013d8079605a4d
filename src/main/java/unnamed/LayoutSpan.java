package unnamed;

public final class LayoutSpan extends Placeable {
    public final byte kind;

    /**
     * All kinds pack width in the high 32 bits and height in the low 32; masking keeps a negative
     * height from spilling into the width.
     */
    public LayoutSpan(int i, int i2, byte b) {
        this.kind = b;
        switch (b) {
            case 1:
                this.setMeasuredSize((i2 & 4294967295L) | ((long) i << 32));
                return;
            case 2:
                this.setMeasuredSize((i2 & 4294967295L) | ((long) i << 32));
                return;
            default:
                this.setMeasuredSize((i2 & 4294967295L) | ((long) i << 32));
                return;
        }
    }

    private final void applyStart(long j, float f, ElementPredicate elementPredicate) {
    }

    private final void applyEnd(long j, float f, ElementPredicate elementPredicate) {
    }

    private final void applyUpdate(long j, float f, ElementPredicate elementPredicate) {
    }

    @Override // unnamed.Placeable
    public final void placeAt(long j, float f, ElementPredicate elementPredicate) {
        byte b = this.kind;
    }
}
