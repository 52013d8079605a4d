package unnamed;

// Stand-in for material3 ShapeKeyTokens.
public enum ShapeKey {
    CornerMedium, CornerExtraLarge, CornerFull
}
