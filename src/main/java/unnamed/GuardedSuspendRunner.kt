/*
 * Runs a suspend action on a task while a mutex is held, after first recording a holder built from
 * the priority and the calling Job with the guard.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

class GuardedSuspendRunner(
    private val owner: MutationPriority,
    private val guard: MutationGuard,
    private val action: suspend TaskAction.() -> Any?,
    private val suspendedTask: TaskAction
) {
    suspend fun CoroutineScope.invokeGuarded(): Any? {
        // The `!!` requires the scope's context to carry a Job; without one this throws before
        // anything is claimed.
        val job = coroutineContext[Job]!!
        val holder = GuardHolder(owner, job)
        // The claim happens before the lock is taken.
        guard.claim(holder)

        return guard.mutex.withLock {
            try {
                suspendedTask.action()
            } finally {
                // clears the holder only if no other holder took its place
                guard.current.compareAndSet(holder, null)
            }
        }
    }
}
