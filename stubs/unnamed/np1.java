// Stand-in for androidx.core.view WindowInsetsAnimationCompat.BoundsCompat.
package unnamed;

public final class np1 {
    public final h70 lowerBound;
    public final h70 upperBound;

    public np1(h70 lowerBound, h70 upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}
