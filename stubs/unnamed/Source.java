// Stand-in for an unknown library type wrapped by ResultWrapper.
package unnamed;

public interface Source {
}
