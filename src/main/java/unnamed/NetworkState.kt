package unnamed

/** The network classification under the name the Kotlin check uses. */
typealias NetType = NetworkInfo

/**
 * A network check result: [checking] with [eta] seconds left while it runs; [type] and [reasons]
 * (blocked named services) from the probes; [ip], [location], [pingMs] over the underlying network;
 * the trace through the tunnel in [vpnIp], [vpnProvider] (its location), [warp], [vpnColo].
 */
data class NetworkState(
    @JvmField val checking: Boolean,
    @JvmField val type: NetworkInfo,
    @JvmField val ok: Boolean,
    @JvmField val reasons: List<String>,
    @JvmField val ip: String?,
    @JvmField val location: String?,
    @JvmField val pingMs: Double?,
    @JvmField val eta: Int,
    @JvmField val vpnIp: String?,
    @JvmField val vpnProvider: String?,
    @JvmField val warp: String?,
    @JvmField val vpnColo: String?,
) {
    companion object {
        /** Java's copy: a set bit in [mask] keeps the field at that constructor position. */
        @JvmStatic
        fun copy(
            state: NetworkState, checking: Boolean, eta: Int,
            vpnIp: String?, vpnProvider: String?, warp: String?, vpnColo: String?, mask: Int,
        ): NetworkState {
            // Bit n is constructor position n: checking 0, eta 7, vpnIp 8, vpnProvider 9, warp 10,
            // vpnColo 11; other bits do nothing.
            fun keep(position: Int) = mask and (1 shl position) != 0
            // The other six fields always come from state. Mask 0xF81 (bits 0, 7-11) returns an
            // equal copy; mask 0 takes all six arguments.
            return state.copy(
                checking = if (keep(0)) state.checking else checking,
                eta = if (keep(7)) state.eta else eta,
                vpnIp = if (keep(8)) state.vpnIp else vpnIp,
                vpnProvider = if (keep(9)) state.vpnProvider else vpnProvider,
                warp = if (keep(10)) state.warp else warp,
                vpnColo = if (keep(11)) state.vpnColo else vpnColo,
            )
        }
    }
}
