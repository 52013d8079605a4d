package unnamed;

// Stand-in for material3 ShapeKeyTokens.toShape and ui-graphics RectangleShape.
public final class Shapes {
    public static final ShapeSpec RECTANGLE = new c11(0f);

    public static ShapeSpec resolve(ShapeKey key, Composer composer) {
        return new c11(key == ShapeKey.CornerMedium ? 12f : key == ShapeKey.CornerExtraLarge ? 28f : 50f);
    }
}
