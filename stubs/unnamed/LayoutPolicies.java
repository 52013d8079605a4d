package unnamed;

// Stand-in for foundation columnMeasurePolicy under another name; see ColumnLayout.
public final class LayoutPolicies {
    public static MeasurePolicy measurePolicy(Object alignment, Composer composer, int changed) {
        return ColumnLayout.measurePolicy(alignment, composer, changed);
    }
}
