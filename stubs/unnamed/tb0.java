package unnamed;

// Stand-in for LayoutWeightElement under its shrunk name; see WeightModifier.
public final class tb0 extends WeightModifier {
    public tb0(float weight, boolean fill) {
        super(weight, fill);
    }
}
