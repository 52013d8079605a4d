package unnamed;

// Stand-in for foundation RowMeasurePolicy and rowMeasurePolicy(): shown as a horizontal LinearLayout.
public final class RowLayout implements RowPolicy {
    public final Object arrangement;
    public final Object alignment;

    RowLayout(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    public static RowLayout measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowLayout(arrangement, alignment);
    }

    @Override
    public boolean equals(Object other) {
        // Compares fields by identity, while Compose's data-class policy compares them with
        // equals.
        return other instanceof RowLayout && ((RowLayout) other).arrangement == arrangement && ((RowLayout) other).alignment == alignment;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(arrangement) * 31 + System.identityHashCode(alignment);
    }
}
