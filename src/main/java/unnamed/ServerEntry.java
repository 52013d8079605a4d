package unnamed;

/** A VPN server entry; only named as the type of {@link ServerState#server}. */
public final class ServerEntry {
}
