package unnamed;

// Stand-in for material3 LocalColorScheme, ColorScheme.fromToken and contentColorFor.
public final class ColorSchemes {
    public static final ProvidableLocal LOCAL = new ProvidableLocal(() -> ColorPalette.LIGHT);

    public static long colorFor(ColorPalette palette, ColorRole role) {
        switch (role) {
            case Primary:
                return palette.primary;
            case Secondary:
                return palette.secondary;
            case SurfaceContainerHigh:
            // SurfaceContainerHighest and SurfaceVariant give surfaceContainerHigh here, while
            // material3 gives each role its own colour.
            case SurfaceContainerHighest:
            case SurfaceVariant:
                return palette.surfaceContainerHigh;
            case OnSurfaceVariant:
                return palette.onSurfaceVariant;
            default:
                return palette.onSurface;
        }
    }

    public static long contentColorFor(ColorPalette palette, long background) {
        if (background == palette.primary) {
            return palette.onPrimary;
        }
        if (background == palette.secondary) {
            return palette.onSecondary;
        }
        if (background == palette.background) {
            return palette.onBackground;
        }
        if (background == palette.surface || background == palette.surfaceContainerHigh) {
            return palette.onSurface;
        }
        return Color.unspecified;
    }
}
