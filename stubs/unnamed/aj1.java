// Stand-in for an R8-merged holder; what is left here is a layout modifier of the status card
// (probably an intrinsic-size one), which the view-based composition carries unchanged.
package unnamed;

public final class aj1 {
    private aj1() {
    }

    public static uj0 R(uj0 modifier) {
        return modifier;
    }
}
