package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** Probes a group of sites in parallel: true when any of them answers. */
class PackageCheck(private val urls: List<String>, private val useDefaultNetwork: Boolean) {
    /**
     * Every probe is awaited, not just the first true; an empty list gives false.
     */
    suspend operator fun invoke(scope: CoroutineScope): Boolean =
        urls.map { url -> scope.async(Dispatchers.IO) { NetworkProbe.isReachable(url, useDefaultNetwork) } }
            .awaitAll()
            .any { it }
}
