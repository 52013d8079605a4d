package unnamed;

// Stand-in for ColumnMeasurePolicy under its shrunk name; see ColumnLayout.
public interface lj extends ColumnPolicy {
}
