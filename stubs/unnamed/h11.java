package unnamed;

// Stand-in for RowMeasurePolicy under its shrunk name; see RowLayout.
public interface h11 extends RowPolicy {
}
