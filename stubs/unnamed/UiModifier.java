package unnamed;

// Stand-in for androidx.compose.ui.Modifier under another name; see Modifier.
public interface UiModifier extends Modifier {
    default UiModifier then(UiModifier other) {
        return (UiModifier) then((Modifier) other);
    }
}
