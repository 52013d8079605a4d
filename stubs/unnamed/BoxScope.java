package unnamed;

// Stand-in for Compose BoxScope / ColumnScope (the receiver of a layout's content).
public interface BoxScope {
    BoxScope INSTANCE = ColumnScopeInstance.INSTANCE;
}
