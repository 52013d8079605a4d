// Stand-in for the first element type of TypedPair (identity unknown; no members used).
package unnamed;

public interface Dispatcher {
}
