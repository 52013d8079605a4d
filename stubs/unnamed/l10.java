package unnamed;

// Stand-in for a ColumnScope content lambda under its shrunk name; see pk.
public interface l10 extends pk {
}
