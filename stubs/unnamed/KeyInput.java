// Stand-in for a closeable kept in a Compose MutableState.
package unnamed;

public interface KeyInput {
    void close();
}
