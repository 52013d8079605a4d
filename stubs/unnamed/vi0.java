package unnamed;

// Stand-in for BoxMeasurePolicy under its shrunk name; see LayoutBoxes.
public interface vi0 extends LayoutPolicy {
}
