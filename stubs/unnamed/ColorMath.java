package unnamed;

// Stand-in for ui-graphics compositeOver: the foreground colour laid over the background.
public final class ColorMath {
    public static long compositeOver(long foreground, long background) {
        int fg = Color.toArgb(foreground);
        int bg = Color.toArgb(background);
        float fa = (fg >>> 24) / 255f;
        float ba = (bg >>> 24) / 255f;
        float a = fa + ba * (1f - fa);
        if (a == 0f) {
            return Color.of(0);
        }
        int rgb = 0;
        for (int shift = 16; shift >= 0; shift -= 8) {
            float f = (fg >> shift & 0xFF) * fa;
            float b = (bg >> shift & 0xFF) * ba * (1f - fa);
            rgb |= Math.round((f + b) / a) << shift;
        }
        return Color.of((Math.round(a * 255f) << 24) | rgb);
    }
}
