// Stand-in for a service looked up in the coroutine context that takes posted requests
// (AsyncTaskRunner variant 0; identity unknown).
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class RequestDispatcher : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<RequestDispatcher>

    val requests = ArrayList<RequestWrapper>()

    fun run(request: RequestWrapper) {
        requests.add(request)
    }
}

fun dispatcherOf(context: CoroutineContext): RequestDispatcher = context[RequestDispatcher] ?: RequestDispatcher()
