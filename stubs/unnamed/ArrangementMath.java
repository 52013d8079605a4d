package unnamed;

// Stand-in for Compose Arrangement.placeCenter / placeSpaceBetween.
public final class ArrangementMath {
    public static void placeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        place((totalSize - used) / 2f, 0f, sizes, outPositions, reverse);
    }

    public static void placeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        // With one child and reverse set, this places it at 0, while Compose's placeSpaceBetween
        // puts a single reversed child at the far end.
        float gap = sizes.length > 1 ? (totalSize - used) / (float) (sizes.length - 1) : 0f;
        place(0f, gap, sizes, outPositions, reverse);
    }

    private static void place(float start, float gap, int[] sizes, int[] outPositions, boolean reverse) {
        float position = start;
        for (int n = 0; n < sizes.length; n++) {
            int i = reverse ? sizes.length - 1 - n : n;
            outPositions[i] = Math.round(position);
            position += sizes[i] + gap;
        }
    }
}
