package unnamed;

// Stand-in for Compose Measurable.
public interface Measurable {
    Placeable measure(long constraints);
}
