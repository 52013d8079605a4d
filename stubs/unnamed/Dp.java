package unnamed;

// Stand-in for Compose Dp (a boxed density-independent length).
public class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    public static boolean sameValue(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    // Dp.compareTo on the raw values.
    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dp && sameValue(((Dp) other).value, value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        // Prints NaN.dp for NaN, where Compose prints Dp.Unspecified.
        return value + ".dp";
    }
}
