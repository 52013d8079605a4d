// Stand-in for Material3 MenuPosition.Vertical: the menu's y from the anchor bounds, window size and menu height.
package unnamed;

public interface PositionProvider {
    int calculatePosition(Rect anchorBounds, long windowSize, int menuHeight);
}
