// Stand-ins for Compose foundation MutatePriority, MutatorMutex and its Mutator: a new mutation cancels a
// running one of no higher priority, and mutations run one at a time under the mutex.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

enum class MutationPriority { Default, UserInput, PreventUserInput }

class GuardHolder(val priority: MutationPriority, val job: Job) {
    fun canInterrupt(other: GuardHolder) = priority >= other.priority

    fun cancel() = job.cancel(CancellationException("Mutation interrupted"))
}

class MutationGuard {
    val current = AtomicReference<GuardHolder?>(null)
    val mutex = Mutex()

    fun claim(holder: GuardHolder) {
        while (true) {
            val old = current.get()
            if (old != null && !holder.canInterrupt(old)) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (current.compareAndSet(old, holder)) {
                old?.cancel()
                return
            }
        }
    }
}
