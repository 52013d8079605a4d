package unnamed;

// Stand-in for a modifier element holding a one-argument callback (onKeyEvent-like); carried.
public final class KeyTapHandler extends ViewModifiers.Element {
    public final PropertyGetter callback;

    public KeyTapHandler(PropertyGetter callback) {
        this.callback = callback;
    }
}
