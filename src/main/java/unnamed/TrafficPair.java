/*
 * Holds a received and a sent byte count as an immutable pair.
 */
package unnamed;

/** Received and sent bytes. */
public final class TrafficPair {
    public final long rx;
    public final long tx;

    public TrafficPair(long rx, long tx) {
        this.rx = rx;
        this.tx = tx;
    }
}
