package unnamed;

// Stand-in for Compose constrainHeight: the height kept within the constraints' bounds.
public final class SizeMath {
    public static int clamp(int height, long constraints) {
        int max = Constraints.part(constraints, 0);
        return Math.max(Constraints.part(constraints, 16), max == Constraints.INFINITY ? height : Math.min(height, max));
    }
}
