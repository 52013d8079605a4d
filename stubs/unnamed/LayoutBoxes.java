package unnamed;

// Stand-in for foundation BoxMeasurePolicy (shown as a FrameLayout) and Canvas.
public final class LayoutBoxes implements LayoutPolicy {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    LayoutBoxes(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    public static LayoutBoxes boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return new LayoutBoxes(alignment, propagateMinConstraints);
    }

    public static void canvas(Modifier modifier, Composer composer, int changed) {
        Spacers.render(modifier, composer, changed);
    }

    @Override
    public boolean equals(Object other) {
        // Compares alignment by identity, where the data class BoxMeasurePolicy uses equals.
        return other instanceof LayoutBoxes && ((LayoutBoxes) other).alignment == alignment
                && ((LayoutBoxes) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(alignment) * 31 + (propagateMinConstraints ? 1 : 0);
    }
}
