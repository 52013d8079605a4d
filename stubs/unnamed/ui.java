package unnamed;

// Stand-in for ui-graphics Color and its companion under the shrunk name: b is Black, c is White.
public final class ui extends Color {
    public static final long b = Color.of(0xFF000000);
    public static final long c = Color.of(0xFFFFFFFF);

    public ui(long value) {
        super(value);
    }

    public static long b(float alpha, long color) {
        return ColorOps.withAlpha(alpha, color);
    }
}
