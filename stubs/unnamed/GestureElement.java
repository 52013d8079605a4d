// Stand-in for a Compose drag pointer-input element: carried on the chain with its start and drag callbacks.
package unnamed;

public final class GestureElement extends ViewModifiers.Element {
    public final InteractionSource onStart;
    public final PropertyGetter onDrag;

    public GestureElement(InteractionSource onStart, PropertyGetter onDrag) {
        this.onStart = onStart;
        this.onDrag = onDrag;
    }
}
