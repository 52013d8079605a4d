// Stand-in for Compose ui layout LayoutCoordinates.
package unnamed;

public interface LayoutCoordinates {
}
