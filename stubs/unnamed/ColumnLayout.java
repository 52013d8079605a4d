package unnamed;

// Stand-in for foundation ColumnMeasurePolicy and columnMeasurePolicy(): shown as a vertical LinearLayout.
public final class ColumnLayout implements ColumnPolicy {
    public final Object alignment;

    ColumnLayout(Object alignment) {
        this.alignment = alignment;
    }

    /**
     * Takes only an alignment; Compose's columnMeasurePolicy also takes a vertical arrangement.
     */
    public static ColumnLayout measurePolicy(Object alignment, Composer composer, int changed) {
        return new ColumnLayout(alignment);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColumnLayout && ((ColumnLayout) other).alignment == alignment;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(alignment);
    }
}
