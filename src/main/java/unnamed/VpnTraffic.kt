package unnamed

import core.Core
import org.json.JSONObject

/** The core's tunnel counters from Core.stats(); null when the core cannot report them. */
fun tunnelStats(): SessionInfo? = runCatching {
    // Bad JSON, a missing key or a throwing Core.stats() all give null.
    val stats = JSONObject(Core.stats())
    SessionInfo(stats.getLong("rx_bytes"), stats.getLong("tx_bytes"), stats.getLong("last_handshake"))
}.getOrNull()

object VpnTraffic {
    @JvmStatic
    fun currentTotals(): SessionInfo? = tunnelStats()
}
