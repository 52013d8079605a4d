// Stand-in for an interface ExDelegate implements (identity unknown; no members used).
package unnamed;

public interface Delegated {
}
