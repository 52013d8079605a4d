// Stand-in for Compose foundation MouseWheelScrollingLogic's state: the scrolling logic, density, x/y
// velocity trackers, the stop callback of its ScrollableNode, and userScroll.
package unnamed

import kotlinx.coroutines.supervisorScope

abstract class ScrollEventHandler(val logic: ScrollLogic, val owner: ScrollOwner, val density: Density) {
    val velocityTrackers = Trackers()
    val onFling: suspend (FlingVelocity) -> Unit = { owner.onScrollStopped(it) }
    val defaultConsume = false

    suspend fun userScroll(block: suspend ScrollStep.() -> Unit) = supervisorScope {
        ScrollStep(logic).block()
    }

    class Trackers {
        val xTracker = VelocityTracker(1)
        val yTracker = VelocityTracker(1)
    }
}

// Stand-in for Compose foundation ScrollableNode as the wheel logic's owner: told when a wheel scroll stops.
open class ScrollOwner {
    open suspend fun onScrollStopped(velocity: FlingVelocity) {
    }
}
