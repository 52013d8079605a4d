/*
 * Contract for measuring and placing placeables, packing size values into a long, and reading main
 * and cross sizes.
 */
package unnamed;

public interface Measurer {
    MeasureResult measure(Placeable[] placeables, LayoutContext layoutContext, int[] sizes, int mainAxisSize, int crossAxisSize);

    void place(int i, LayoutContext layoutContext, int[] iArr, int[] iArr2);

    long pack(int i, int i2, int i3, boolean z);

    int getPrimarySize(Placeable placeable);

    int getCrossSize(Placeable placeable);
}
