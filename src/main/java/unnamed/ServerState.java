/*
 * Holds a server entry with two flags recording whether it is active and whether it is paused.
 */
package unnamed;

public final class ServerState {
    public final ServerEntry server;
    public final boolean active;
    public final boolean paused;

    public ServerState(ServerEntry server, boolean active, boolean paused) {
        this.server = server;
        this.active = active;
        this.paused = paused;
    }
}
