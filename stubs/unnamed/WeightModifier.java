package unnamed;

// Stand-in for foundation LayoutWeightElement (RowScope/ColumnScope.weight).
public class WeightModifier extends ViewModifiers.Element {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
