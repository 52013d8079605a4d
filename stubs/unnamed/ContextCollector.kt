// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector: a collector with the context it
// collects in; values go on to the wrapped collector.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class ContextCollector(val collector: ValueCollector, val collectContext: CoroutineContext) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }
}
