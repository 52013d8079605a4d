package unnamed

/** The connection state the service publishes in IxrovoVpnService.vpnState. */
sealed class VpnState {
    data object Idle : VpnState()
    data object Connecting : VpnState()
    data object Connected : VpnState()
    data object NoData : VpnState()
    /**
     * Only Error carries data; the others are single shared instances.
     */
    data class Error(val message: String) : VpnState()
}
