package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The full network check: the probes classify the network ([viaVpn]: through the tunnel, with the
 * named services); the trace over the underlying network gives ip, location and ping; with the VPN
 * on, the trace through the tunnel gives the exit.
 */
suspend fun CoroutineScope.fetchTrace(viaVpn: Boolean): NetworkState {
    // The probes finish before the trace starts, on the caller's context.
    val (type, reasons) = VpnStatusCollector(viaVpn)(this)
    return withContext(Dispatchers.IO) {
        val start = System.nanoTime()
        val trace: Map<*, *>? = runCatching { NetworkProbe.fetchTrace(false) }
            .onFailure { NetLog.log("I", "net: trace: $it") }
            .getOrNull()
        // Ping is the whole trace request's wall time: 250_000_000 ns gives 250.0 ms; null when
        // the trace failed.
        val pingMs = if (trace == null) null else (System.nanoTime() - start) / 1_000_000.0
        // Without the VPN the four vpn fields stay null.
        val vpn = if (viaVpn) NetworkProbe.fetchTraceMap() else null
        NetworkState(
            false, type, true, reasons, trace?.get("ip") as String?, trace?.get("loc") as String?, pingMs, 0,
            vpn?.get("ip") as String?, vpn?.get("loc") as String?, vpn?.get("warp") as String?, vpn?.get("colo") as String?,
        )
    }
}

/** Counts the check's seconds left down on the published status until cancelled. */
suspend fun checkWatchdog(startTime: Long) {
    while (true) {
        delay(1000)
        // Adding 999 rounds the remaining ms up to whole seconds: 1001 ms shows 2, 1000 shows 1;
        // past the timeout it shows 0.
        val left = NetworkProbe.timeoutMillis + startTime - System.currentTimeMillis() + 999
        NetworkProbe.vpnStatus.value = NetworkProbe.vpnStatus.value.copy(checking = true, eta = (left / 1000).coerceAtLeast(0).toInt())
    }
}
