package unnamed;

// Stand-in for material3 ShapeKeyTokens.toShape and ui-graphics RectangleShape.
public final class Shapes {
    public static final ShapeSpec RECTANGLE = new RoundedCornerShape(0f);

    public static ShapeSpec resolve(ShapeKey key, Composer composer) {
        // Theme shapes are ignored, unlike material3.
        return new RoundedCornerShape(key == ShapeKey.CornerMedium ? 12f : key == ShapeKey.CornerExtraLarge ? 28f : 50f);
    }
}
