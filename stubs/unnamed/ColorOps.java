package unnamed;

// Stand-in for ui-graphics Color.copy(alpha = ...).
public final class ColorOps {
    public static long withAlpha(float alpha, long color) {
        int argb = Color.toArgb(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return Color.of((a << 24) | (argb & 0xFFFFFF));
    }
}
