/*
 * Each style sets only size and weight, without material3's line height and letter spacing.
 */
package unnamed;

// Stand-in for material3 Typography with its baseline sizes; colours come from the colour scheme.
public final class TypeScale {
    public final TextStyleSpec headlineSmall = style(24f, 400);
    public final TextStyleSpec titleLarge = style(22f, 400);
    public final TextStyleSpec titleMedium = style(16f, 500);
    public final TextStyleSpec bodyLarge = style(16f, 400);
    public final TextStyleSpec bodyMedium = style(14f, 400);
    public final TextStyleSpec bodySmall = style(12f, 400);
    public final TextStyleSpec labelLarge = style(14f, 500);
    public final TextStyleSpec labelMedium = style(12f, 500);

    private static TextStyleSpec style(float size, int weight) {
        return new TextStyleSpec(Color.unspecified, TextStyleSpec.sp(size), new FontWeight(weight));
    }
}
