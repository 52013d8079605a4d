// Stand-in for the userScroll block of Compose foundation dispatchMouseWheelScroll, without the animation:
// it scrolls the remaining distance at once, then takes the events that follow within the wait time.
package unnamed

import kotlin.coroutines.Continuation

class WheelScrollAnimation(
    private val remaining: FloatRef,
    private val animationRef: ValueRef,
    private val eventRef: ValueRef,
    private val threshold: Float,
    private val controller: FlingController,
    private val speed: Float,
    private val logic: ScrollLogic,
    completion: Continuation<*>?
) : suspend (ScrollStep) -> Unit {
    override suspend fun invoke(step: ScrollStep) {
        do {
            controller.dispatchScroll(step, remaining.value)
        } while (FlingController.awaitNextEvent(controller, eventRef, remaining, logic, animationRef, WAIT_MILLIS))
    }

    private companion object {
        const val WAIT_MILLIS = 50L
    }
}
