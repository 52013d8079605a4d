package unnamed;

// Stand-in for a composable slot taking a colour (a trailing icon) under its shrunk name.
public interface q10 {
    void d(Color color, UiComposer composer, int changed);
}
