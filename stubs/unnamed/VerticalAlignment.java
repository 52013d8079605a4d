package unnamed;

// Stand-in for Compose Alignment.Vertical.
public interface VerticalAlignment {
    int align(int size, int space);
}
