/*
 * Runs one network check. It records the first network that has internet capability and is not a
 * VPN in NetworkProbe.boundNetwork, then starts a watchdog alongside fetchTrace. Any
 * non-cancellation failure becomes the last published status marked not ok. finish then stores the
 * elapsed milliseconds and logs a one-line summary.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Measures the duration of one network check, publishes the result to NetworkProbe.vpnStatus and
 * always stops the watchdog before returning.
 */
suspend fun CoroutineScope.NetworkCheckCoroutine(
    context: Context,
    startTime: Long,
    viaVpn: Boolean
) {
    val cm = context.getSystemService(ConnectivityManager::class.java)!!
    // First network that has internet access and is not itself a VPN.
    NetworkProbe.boundNetwork = cm.allNetworks.firstOrNull { net ->
        cm.getNetworkCapabilities(net)?.let {
            it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    !it.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        } ?: false
    }
    // The watchdog is a child of the receiver scope, so it is cancelled explicitly on both the
    // success and the failure path.
    val timeoutJob = launch { checkWatchdog(startTime) }
    val result = try {
        coroutineScope { fetchTrace(viaVpn) }
    } catch (e: CancellationException) {
        timeoutJob.cancel()
        throw e
    } catch (e: Exception) {
        NetLog.error("net: check failed", e)
        // Keeps every field of the previous status and only sets ok to false.
        NetworkProbe.vpnStatus.value.copy(ok = false)
    }
    timeoutJob.cancel()
    finish(result, startTime, viaVpn)
}

private fun finish(result: NetworkState, startTime: Long, viaVpn: Boolean) {
    NetworkProbe.timeoutMillis = System.currentTimeMillis() - startTime
    NetLog.log("I", "net: check took ${NetworkProbe.timeoutMillis} ms")
    val via = if (viaVpn) " (via VPN)" else ""
    val loadStr = if (result.reasons.isEmpty()) "" else " ${result.reasons}"
    val ping = result.pingMs
    val summary =
        "net: ${result.type}$via$loadStr, ip ${result.ip} ${result.location}, ping $ping" + if (viaVpn) ", vpn ip ${result.vpnIp} ${result.vpnProvider} warp=${result.warp} colo=${result.vpnColo}" else ""
    NetLog.log("I", summary)
    NetworkProbe.vpnStatus.value = result
}
