package unnamed;

// Stand-in for androidx.compose.ui.layout.Placeable: a measured child, width in the high and height in the low half of the size.
public abstract class Placeable {
    public int width;
    public int height;

    /**
     * Width and height are not clamped to constraints, unlike Compose Placeable.
     */
    public void setMeasuredSize(long size) {
        width = (int) (size >> 32);
        height = (int) size;
    }

    public abstract void placeAt(long position, float zIndex, ElementPredicate layerBlock);
}
