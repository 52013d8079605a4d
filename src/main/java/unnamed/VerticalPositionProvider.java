/*
 * Position provider giving a vertical coordinate from an anchor rectangle: the anchor's alignment
 * point, minus the menu's own alignment point, plus a fixed offset. Equality covers both
 * alignments and the offset, and the window size argument is not read.
 */
package unnamed;

public final class VerticalPositionProvider implements PositionProvider {
    public final Alignment menuAnchor;
    public final Alignment anchorAlign;
    public final int offset;

    public VerticalPositionProvider(Alignment menuAnchor, Alignment anchorAlign, int offset) {
        this.menuAnchor = menuAnchor;
        this.anchorAlign = anchorAlign;
        this.offset = offset;
    }

    @Override
    public final int calculatePosition(Rect anchorBounds, long windowSize, int menuHeight) {
        // Example: top 100, anchorAlign.align(0, anchor height) = 20, menuAnchor.align(0,
        // menuHeight) = 50 and offset 8 give 100 + 20 − 50 + 8 = 78.
        return anchorBounds.top + this.anchorAlign.align(0, anchorBounds.height()) + (-this.menuAnchor.align(0, menuHeight)) + this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerticalPositionProvider) {
                VerticalPositionProvider verticalPositionProvider = (VerticalPositionProvider) obj;
                if (this.menuAnchor.equals(verticalPositionProvider.menuAnchor) && this.anchorAlign.equals(verticalPositionProvider.anchorAlign) && this.offset == verticalPositionProvider.offset) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes each alignment's bias, menuAnchor first, then adds the offset.
        return Integer.hashCode(this.offset) + CodeUtils.floatHash(this.anchorAlign.bias, Float.hashCode(this.menuAnchor.bias) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Vertical(menuAlignment=" + this.menuAnchor + ", anchorAlignment=" + this.anchorAlign + ", offset=" + this.offset + ")";
    }
}
