package unnamed;

// Stand-in for Compose Arrangement.Horizontal.
public interface HorizontalArrangement {
    float getSpacing();

    void arrangeHorizontally(LayoutContext layoutContext, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
