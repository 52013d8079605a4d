package unnamed;

// Stand-in for a parameterless modifier element (focus target-like); carried.
public final class MarkerElement extends ViewModifiers.Element {
}
