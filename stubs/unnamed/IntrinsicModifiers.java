// Stand-in for an R8-merged holder; what is left here is a layout modifier of the status card
// (probably an intrinsic-size one), which the view-based composition carries unchanged.
package unnamed;

public final class IntrinsicModifiers {
    private IntrinsicModifiers() {
    }

    public static UiModifier intrinsicSize(UiModifier modifier) {
        return modifier;
    }
}
