package unnamed;

// Stand-in for Compose ColumnScopeInstance under its shrunk name.
public final class mj implements BoxScope, ContentScope {
    public static final mj a = new mj();
}
