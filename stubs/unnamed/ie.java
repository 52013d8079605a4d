package unnamed;

// Stand-in for foundation maybeCachedBoxMeasurePolicy under its shrunk name; see LayoutBoxes.
public final class ie {
    public static vi0 c(Object alignment, boolean propagateMinConstraints) {
        return LayoutBoxes.boxPolicy(alignment, propagateMinConstraints);
    }
}
