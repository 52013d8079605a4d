// Stand-in for an unknown library type cached by CachedNodes.
package unnamed;

public interface Node {
}
