package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Probes one named service through the default route: (name, reachable). */
class PackageEntry(private val name: String, private val statusUrl: String) {
    /**
     * true probes over the default network, like PackageCheck's useDefaultNetwork.
     */
    suspend operator fun invoke(scope: CoroutineScope): Pair<String, Boolean> =
        withContext(Dispatchers.IO) { Pair(name, NetworkProbe.isReachable(statusUrl, true)) }
}
