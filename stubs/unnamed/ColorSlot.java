package unnamed;

// Stand-in for a composable slot taking a colour (a trailing icon).
public interface ColorSlot {
    void compose(Color color, Composer composer, int changed);
}
