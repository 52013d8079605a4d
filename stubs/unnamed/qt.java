package unnamed;

// Stand-in for Compose Dp.compareTo under its shrunk name.
public final class qt {
    public static int a(float a, float b) {
        return Float.compare(a, b);
    }
}
