/*
 * Placeable whose constructor stores the kind byte and packs its size into one long, with the
 * width in the high 32 bits and the height in the low 32. Every kind packs the size the same way.
 */
package unnamed;

public final class LayoutSpan extends Placeable {
    public final byte kind;

    public LayoutSpan(int width, int height, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // The mask keeps a negative height's sign bits out of the width half. For example,
                // width 3 and height 5 pack to 12,884,901,893.
                this.setMeasuredSize((height & 4294967295L) | ((long) width << 32));
                return;
            case 2:
                this.setMeasuredSize((height & 4294967295L) | ((long) width << 32));
                return;
            default:
                this.setMeasuredSize((height & 4294967295L) | ((long) width << 32));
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
