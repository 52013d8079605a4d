package unnamed;

// Stand-in for androidx.compose.ui.Modifier under its shrunk name; see Modifier.
public interface uj0 extends UiModifier {
    default uj0 c(uj0 other) {
        return (uj0) then((Modifier) other);
    }
}
