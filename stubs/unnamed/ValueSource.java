// Stand-in for an unknown library marker interface (implemented by ResultWrapper).
package unnamed;

public interface ValueSource {
}
