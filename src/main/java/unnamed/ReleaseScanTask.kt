package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The automatic update check: the throttled check ([force] allows pre-releases); a failure is
 * already logged by the check and only means no update this time.
 */
class ReleaseScanTask(private val force: Boolean) {
    suspend fun run(scope: CoroutineScope): Any? =
        runCatching { UpdateChecker(false, force).check() }.getOrNull()
}
