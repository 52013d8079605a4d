package unnamed;

// Stand-in for material3 DialogTokens.ContainerShape.
public final class DialogTokens {
    public static final ShapeSpec containerShape = Shapes.resolve(ShapeKey.CornerExtraLarge, null);
}
