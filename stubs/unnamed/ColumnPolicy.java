package unnamed;

// Stand-in for Compose MeasurePolicy under another name; see MeasurePolicy.
public interface ColumnPolicy extends MeasurePolicy {
}
