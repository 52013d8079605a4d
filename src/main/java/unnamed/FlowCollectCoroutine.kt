/*
 * Wraps the collector with the calling coroutine's context and runs block with that wrapper.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.CollectInContextCoroutine(
    block: suspend (ContextCollector) -> Unit,
    collector: ValueCollector
) {
    block(ContextCollector(collector, coroutineContext))
}
