/*
 * Probes network reachability concurrently and classifies the connection as a NetType, together
 * with the names of the named sites that were reachable. Three site-group checks run as async
 * children of the given scope, plus one probe per named site when details are requested. All of
 * them are awaited before the classification is made.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class VpnStatusCollector(private val includeDetails: Boolean) {

    suspend operator fun invoke(scope: CoroutineScope): Pair<NetType, List<String>> {
        // The flag is reset before any probe starts, so a value from an earlier run cannot produce
        // OTHER_VPN.
        NetworkProbe.tunnelFailed = false
        val namedDeferred = if (includeDetails) {
            NetworkProbe.namedProbeSites.map { (name, statusUrl) ->
                scope.async { PackageEntry(name, statusUrl)(this) }
            }
        } else {
            emptyList()
        }

        val bypassChecks = listOf(NetworkProbe.socialSites, NetworkProbe.referenceSites, NetworkProbe.russianSites)
            .map { urls ->
                scope.async { PackageCheck(urls, includeDetails)(this) }
            }

        val (openVpn, blackList, whiteList) = bypassChecks.awaitAll()

        // Names of the probed sites whose check did not fail
        val accessible = namedDeferred.awaitAll().filter { !it.second }.map { it.first }

        // The first matching case wins: for example, with openVpn true and no accessible names,
        // the result is OPEN.
        val result = when {
            openVpn && accessible.isNotEmpty() -> NetType.PARTIAL
            openVpn -> NetType.OPEN
            blackList -> NetType.BLACKLIST
            whiteList -> NetType.WHITELIST
            NetworkProbe.tunnelFailed -> NetType.OTHER_VPN
            else -> NetType.OFFLINE
        }

        return Pair(result, accessible)
    }

}
