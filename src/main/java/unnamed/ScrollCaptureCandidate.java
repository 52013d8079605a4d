/*
 * Immutable record of one layout node considered for scroll capture, with its depth, its viewport
 * bounds in window coordinates and its layout coordinates.
 */
package unnamed;

public final class ScrollCaptureCandidate {
   public final LayoutNode node;
   public final int depth;
   public final Rect viewportBoundsInWindow;
   public final LayoutCoordinates coordinates;

   public ScrollCaptureCandidate(LayoutNode node, int depth, Rect viewportBoundsInWindow, LayoutCoordinates coordinates) {
      super();
      this.node = node;
      this.depth = depth;
      this.viewportBoundsInWindow = viewportBoundsInWindow;
      this.coordinates = coordinates;
   }

   @Override
   public final String toString() {
      // Concatenates all four fields, so the output depends on each field's own toString.
      return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ")";
   }
}
