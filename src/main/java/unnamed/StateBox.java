/*
 * Mutable per-instance state: connection, callback, two zero-initialized counters and its own
 * Queue.
 */
package unnamed;

public final class StateBox {
    public Connection connection;
    public Callback callback;
    public long eventListenerFactory = 0;
    public int ipcCodec = 0;
    public final Queue webSocket = new Queue();
}
