package unnamed;

// Stand-in for foundation rowMeasurePolicy under its shrunk name; see RowLayout.
public final class g11 {
    public static h11 a(cb arrangement, jd alignment, UiComposer composer, int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
