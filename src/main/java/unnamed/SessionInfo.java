package unnamed;

/**
 * Two views in one type: a session window (start and end, epoch ms) for the status card, and the
 * core's tunnel counters (bytes and the last handshake time, epoch ms, 0 before any).
 */
public final class SessionInfo {
    public final long startTime;
    public final long endTime;
    public final long rxBytes;
    public final long txBytes;
    public final long lastHandshake;

    /**
     * Window form: the three counters are always 0.
     */
    public SessionInfo(long startTime, long endTime) {
        this(startTime, endTime, 0L, 0L, 0L);
    }

    /**
     * Counter form: startTime and endTime are always 0.
     */
    public SessionInfo(long rxBytes, long txBytes, long lastHandshake) {
        this(0L, 0L, rxBytes, txBytes, lastHandshake);
    }

    /**
     * Both public forms end here; the other view's fields are always 0.
     */
    private SessionInfo(long startTime, long endTime, long rxBytes, long txBytes, long lastHandshake) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
        this.lastHandshake = lastHandshake;
    }
}
