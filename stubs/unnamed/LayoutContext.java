package unnamed;

// Stand-in for Compose MeasureScope (with its Density).
public interface LayoutContext {
    int toPx(float dp);

    Object layout(int width, int height, Object alignmentLines, PlaceLambda placement);
}
