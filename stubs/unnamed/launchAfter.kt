// Stand-in for foundation launchAwaitingReset: launches the block once the reset job has finished
// (the join-then-run body is AsyncTaskRunner's last variant).
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun launchAfter(scope: CoroutineScope, resetJob: Job, block: suspend CoroutineScope.() -> Unit): Job =
    scope.launch {
        val launched = this
        val worker = object : Worker {
            override suspend fun execute() = launched.block()
        }
        AsyncTaskRunner(3, resetJob, worker)(launched)
    }
