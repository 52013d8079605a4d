/*
 * Runs one of several suspending jobs selected by the variant byte, with the types of owner and
 * argument depending on that variant. Variant 0 runs a request on the current context's dispatcher
 * and then collects the owner's stream into a callback. Variant 1 stops an earlier scheduler and
 * then blinks a tracker's alpha. Variant 2 turns velocities received from a channel into wheel
 * scroll animations. Any other variant waits for a scheduler and then runs a worker.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

internal class AsyncTaskRunner(private val variant: Byte, private val owner: Any?, private val argument: Any?) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0.toByte() -> {
                dispatcherOf(coroutineContext).run(RequestWrapper(Request(7), 1))
                // If stream() returns null, the whole invocation returns here without collecting
                // anything.
                TaskFuture.collect(((owner as TaskSource).stream() ?: return) as TaskFuture, TaskCallback(argument as TaskSink, 0))
            }

            1.toByte() -> {
                (owner as Scheduler?)?.apply {
                    // The earlier job is cancelled and awaited before alpha is written, so its
                    // writes cannot interleave with this loop's writes.
                    cancel(null)
                    join()
                }

                val mAuthenticatorUiData = argument as Tracker

                try {
                    mAuthenticatorUiData.alpha.setValue(1f)

                    // When disabled, alpha stays at 1 until cancellation, and the finally block
                    // then sets it to 0.
                    if (!mAuthenticatorUiData.enabled) {
                        awaitCancellation()
                    }

                    // Toggle between 1 and 0 every 500 ms until cancelled
                    while (true) {
                        delay(500)
                        mAuthenticatorUiData.alpha.setValue(0f)
                        delay(500)
                        mAuthenticatorUiData.alpha.setValue(1f)
                    }
                } finally {
                    // This also runs on cancellation, so alpha ends at 0 however the loop exits.
                    mAuthenticatorUiData.alpha.setValue(0f)
                }
            }

            2.toByte() -> {
                argument as FlingController
                try {
                    while (scope.coroutineContext.isActive) {
                        // receive suspends until a velocity arrives, and each velocity starts one
                        // animation with 6 px and 1 px as its two distances.
                        val velocity = argument.pendingEvents.receive()
                        argument.animateWheelScroll(
                            argument.logic,
                            velocity,
                            argument.density.toPx(6.0f),
                            argument.density.toPx(1.0f),
                        )
                    }
                } finally {
                    // flingJob is cleared on every exit, including cancellation and exceptions
                    // thrown by receive.
                    argument.flingJob = null
                }
            }

            else -> {
                // The worker runs only after the scheduler has completed.
                owner as Scheduler
                owner.join()
                argument as Worker
                argument.execute()
            }
        }
    }

}
