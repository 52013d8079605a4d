package unnamed

/** One endpoint's health in the history: last success and failure times, exit colo, disguise label. */
data class EndpointRecord(
    @JvmField val endpoint: String,
    @JvmField val lastOk: Long,
    @JvmField val lastFail: Long,
    @JvmField val colo: String,
    @JvmField val mode: String,
) {
    /** colo "" means no handshake or no data; the recorded colo is then kept. */
    fun withFailure(colo: String) =
        copy(lastFail = System.currentTimeMillis(), colo = colo.ifEmpty { this.colo })

    /**
     * Unlike withFailure, an empty colo replaces the recorded one here; mode takes the label.
     */
    fun withSuccess(colo: String, label: String) =
        copy(lastOk = System.currentTimeMillis(), colo = colo, mode = label)
}
