package unnamed;

import java.util.Locale;

/**
 * The app's colours: the Material colour scheme of the light or dark theme (consumed through
 * ColorSchemes.LOCAL), the status colours of the network card, and the time formats it shows.
 * Colours are Compose colour values: an sRGB ARGB int in the high 32 bits.
 */
public class ColorPalette {
    public static final long warning = rgb(0xFFE6A100);
    public static final long success = rgb(0xFF2E9D4A);
    public static final long info = rgb(0xFF2F7FD8);

    public static final ColorPalette LIGHT = new ColorPalette(false);
    public static final ColorPalette DARK = new ColorPalette(true);

    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long onSecondary;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long surfaceContainerHigh;
    public final long outline;
    public final long error;
    public final long accent;
    public final long lineColor;
    public CardPalette cardColorsCache;

    public ColorPalette(boolean dark) {
        primary = rgb(dark ? 0xFF8AB4F8 : 0xFF1A5FB4);
        onPrimary = rgb(dark ? 0xFF002F66 : 0xFFFFFFFF);
        secondary = rgb(dark ? 0xFFBCC7DC : 0xFF535F70);
        onSecondary = rgb(dark ? 0xFF263141 : 0xFFFFFFFF);
        background = rgb(dark ? 0xFF121316 : 0xFFFAF9FD);
        onBackground = rgb(dark ? 0xFFE3E2E6 : 0xFF1A1C1E);
        // In both schemes surface equals background and onSurface equals onBackground.
        surface = background;
        onSurface = onBackground;
        onSurfaceVariant = rgb(dark ? 0xFFC4C6CF : 0xFF44474E);
        surfaceContainerHigh = rgb(dark ? 0xFF2A2B2F : 0xFFE8E7EC);
        outline = rgb(dark ? 0xFF8E9099 : 0xFF74777F);
        error = rgb(dark ? 0xFFFFB4AB : 0xFFBA1A1A);
        accent = error;
        lineColor = outline;
    }

    /** The scheme for the "theme" setting: system follows the configuration's night mode. */
    public static ColorPalette forTheme(String theme, boolean systemDark) {
        // Any value other than "dark" or "light", null included, follows the system night mode.
        return "dark".equals(theme) || (!"light".equals(theme) && systemDark) ? DARK : LIGHT;
    }

    public static long rgb(int argb) {
        // Masking first stops sign extension of the alpha byte: 0xFFE6A100 becomes
        // 0xFFE6A10000000000, not a negative value.
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** 3725000 ms gives "1:02:05", 65000 ms gives "01:05"; negative spans count as zero. */
    public static String formatDuration(long ms) {
        // Whole seconds, truncated: 1999 ms shows as "00:01".
        long seconds = Math.max(0L, ms) / 1000L;
        long hours = seconds / 3600L;
        if (hours > 0) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", hours, seconds / 60L % 60L, seconds % 60L);
        }
        // Hours are zero here, so the minutes stay below 60 without wrapping.
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60L, seconds % 60L);
    }

    public static String formatTime(long epochMs) {
        // Uses the default time zone; a new formatter per call avoids sharing SimpleDateFormat,
        // which is not thread-safe.
        return new java.text.SimpleDateFormat("HH:mm", Locale.ROOT).format(new java.util.Date(epochMs));
    }
}
