package unnamed;

// Stand-in for ui-graphics Color: a packed long, sRGB ARGB in the high 32 bits; Unspecified is 16.
public class Color {
    public static final long unspecified = 16L;
    public static final long black = of(0xFF000000);
    public static final long white = of(0xFFFFFFFF);

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    public static long of(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static int toArgb(long value) {
        return (int) (value >>> 32);
    }

    // 0 stands for a parameter the caller left to its default.
    static boolean isSpecified(long value) {
        // Compose counts 0 (transparent black) as specified.
        return value != unspecified && value != 0L;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
