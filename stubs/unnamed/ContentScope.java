package unnamed;

// Stand-in for Compose RowScope (the receiver of a button's content).
public interface ContentScope {
}
