package unnamed;

// Stand-in for Modifier.then with an element.
public final class ModifierChains {
    public static UiModifier attach(UiModifier modifier, Object element) {
        return ViewModifiers.chain(modifier, (Modifier) element);
    }
}
