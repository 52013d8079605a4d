package unnamed;

// Stand-in for foundation columnMeasurePolicy under its shrunk name; see ColumnLayout.
public final class jj {
    public static lj a(Object alignment, UiComposer composer, int changed) {
        return ColumnLayout.measurePolicy(alignment, composer, changed);
    }
}
