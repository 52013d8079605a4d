package unnamed;

// Stand-in for Compose Arrangement.SpacedAligned (spacedBy): children one after another with a fixed gap.
public final class SpacedAligned implements SpacedArrangement {
    public final float space;
    public final SpacedAlignmentLambda alignment;

    public SpacedAligned(float space, SpacedAlignmentLambda alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public float getSpacing() {
        return space;
    }

    @Override
    public void arrangeHorizontally(LayoutContext layoutContext, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Unlike Compose, ignores layout direction and alignment: no right-to-left mirroring, no
        // placement of leftover space.
        arrangeVertically(totalSize, layoutContext, sizes, outPositions);
    }

    @Override
    public void arrangeVertically(int totalSize, LayoutContext layoutContext, int[] sizes, int[] outPositions) {
        int gap = layoutContext.toPx(space);
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i] + gap;
        }
    }
}
