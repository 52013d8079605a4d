// Stand-in for Compose ui.geometry helpers: the RoundRect(l, t, r, b, CornerRadius) factory and toStringAsFixed(1).
package unnamed;

public final class Geometry {
    private Geometry() {
    }

    public static RoundRect create(float left, float top, float right, float bottom, long radius) {
        return new RoundRect(left, top, right, bottom, radius, radius, radius, radius);
    }

    public static String floatToString(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0) / 10.0);
    }
}
