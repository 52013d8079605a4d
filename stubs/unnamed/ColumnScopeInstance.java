package unnamed;

// Stand-in for Compose ColumnScopeInstance (the scope a Column's content runs in).
public final class ColumnScopeInstance implements BoxScope, ContentScope {
    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();
}
