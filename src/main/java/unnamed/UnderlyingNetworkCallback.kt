/*
 * Mirrors the tracked network into the service: onAvailable stores the network and makes it the
 * only underlying network, and onLost clears both.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import com.ixrovo.vpn.IxrovoVpnService

/** Keeps the service's underlying network (the non-VPN internet network) current. */
class UnderlyingNetworkCallback(private val service: IxrovoVpnService) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        service.activeNetwork = network
        service.setUnderlyingNetworks(arrayOf(network))
    }

    override fun onLost(network: Network) {
        service.activeNetwork = null
        // Passing null lets VpnService fall back to the system's default network.
        service.setUnderlyingNetworks(null)
    }
}
