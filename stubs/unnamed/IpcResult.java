// Stand-in for a disposable released by a DisposableEffect (Compose Composition / DisposableHandle).
package unnamed;

public interface IpcResult {
    void dispose();
}
