package unnamed;

// Stand-in for a modifier element holding a three-argument block (Modifier.layout-like); carried.
public final class ClickHandler extends ViewModifiers.Element {
    public final ComposableFunction factory;

    public ClickHandler(ComposableFunction factory) {
        this.factory = factory;
    }
}
