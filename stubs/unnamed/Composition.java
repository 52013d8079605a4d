// Stand-in for Compose foundation text field undo/composition state: the pending edit.
package unnamed;

public final class Composition {
    public Object pending;
}
