// Stand-in for Compose ui.geometry CornerRadius (x in the high, y in the low 32 bits): equals and toString.
package unnamed;

public final class PackedFloats {
    private PackedFloats() {
    }

    public static boolean packedEquals(long a, long b) {
        return a == b;
    }

    public static String packedToString(long radius) {
        float x = Offset.x(radius);
        float y = Offset.y(radius);
        if (x == y) {
            return "CornerRadius.circular(" + Geometry.floatToString(x) + ")";
        }
        return "CornerRadius.elliptical(" + Geometry.floatToString(x) + ", " + Geometry.floatToString(y) + ")";
    }
}
