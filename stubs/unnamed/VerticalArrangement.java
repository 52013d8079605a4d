package unnamed;

// Stand-in for Compose Arrangement.Vertical.
public interface VerticalArrangement {
    float getSpacing();

    void arrangeVertically(int totalSize, LayoutContext layoutContext, int[] sizes, int[] outPositions);
}
