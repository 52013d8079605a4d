/*
 * Turns mouse wheel input into queued scroll events, animates them and then reports a fling
 * velocity. onMouseWheel scales the wheel deltas into a packed offset and queues it in
 * pendingEvents only when the state can scroll that way. animateWheelScroll takes an event, folds
 * in whatever is already queued, feeds the velocity trackers, runs a WheelScrollAnimation inside
 * userScroll and finally calls onFling. awaitNextEvent waits up to a timeout for the next queued
 * event and resets the shared refs to it. Offsets are packed longs, with x as raw float bits in
 * the upper 32 bits and y in the lower 32.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

class FlingController(
    logic: ScrollLogic,
    val viewConfig: ViewConfigHolder,
    owner: ScrollOwner,
    density: Density
) : ScrollEventHandler(logic, owner, density) {
    var flingJob: Job? = null
    /**
     * Unbounded, so trySend in onMouseWheel fails only if the channel is closed. It is drained by
     * mergePendingEvents and awaitNextEvent.
     */
    val pendingEvents: Channel<WheelScrollEvent> = Channel(Channel.UNLIMITED)

    /**
     * Converts a single-axis delta into an offset, lets the step's logic scroll it with source
     * value 1, and returns the consumed amount mapped back to the same axis and sign convention.
     */
    fun dispatchScroll(step: ScrollStep, delta: Float): Float {
        val logic = this.logic
        val offset = logic.toOffset(logic.reverseIfNeeded(delta))
        val target = step.logic
        return logic.reverseIfNeeded(logic.toFloat(target.performScroll(target.scrollScope, offset, 1)))
    }

    suspend fun animateWheelScroll(logic: ScrollLogic, event: WheelScrollEvent, speed: Float, maxSpeed: Float) {
        val trackers = this.velocityTrackers
        val eventRef = ValueRef(0)
        eventRef.value = event
        val time = event.timeMillis
        val delta = event.delta
        trackers.xTracker.addSample(Float.fromBits((delta shr 32).toInt()), time)
        trackers.yTracker.addSample(Float.fromBits((delta and 0xffffffffL).toInt()), time)
        // Anything queued meanwhile is merged into this event so one animation covers it, and its
        // sample is recorded as well.
        val pending = mergePendingEvents(pendingEvents)
        if (pending != null) {
            val pendingTime = pending.timeMillis
            val pendingDelta = pending.delta
            trackers.xTracker.addSample(Float.fromBits((pendingDelta shr 32).toInt()), pendingTime)
            trackers.yTracker.addSample(Float.fromBits((pendingDelta and 0xffffffffL).toInt()), pendingTime)
            eventRef.value = (eventRef.value as WheelScrollEvent).merge(pending)
        }
        val remaining = FloatRef()
        remaining.value = logic.reverseIfNeeded(logic.toFloat((eventRef.value as WheelScrollEvent).delta))
        // Nothing to animate, so no fling is reported either.
        if (isNegligible(remaining.value)) {
            return
        }
        val animationRef = ValueRef(0)
        animationRef.value = animationStateOf(0.0F)
        // remaining, animationRef and eventRef are handed to the animation as refs, so remaining
        // is read below with whatever value it left.
        userScroll(WheelScrollAnimation(remaining, animationRef, eventRef, speed, this, maxSpeed, logic, null))
        var velocity = velocityOf(
            trackers.xTracker.computeVelocity(Float.MAX_VALUE),
            trackers.yTracker.computeVelocity(Float.MAX_VALUE)
        )
        // Without tracked velocity, derive one from the distance left to scroll.
        if (velocity == 0L) {
            // Example: remaining 250 and maxSpeed 5 give scale 2.5 and an axis velocity of 2500
            // with remaining's sign, flipped if reversed; remaining 800 caps the scale at 5,
            // giving 5000.
            val scale = Math.min(Math.abs(remaining.value) / 100.0F, maxSpeed)
            val axisVelocity = logic.reverseIfNeeded(Math.signum(remaining.value)) * scale * 1000.0F
            velocity = if (axisVelocity == 0.0F) {
                0L
            } else if (logic.orientation == Orientation.Horizontal) {
                velocityOf(axisVelocity, 0.0F)
            } else {
                velocityOf(0.0F, axisVelocity)
            }
        }
        onFling.invoke(FlingVelocity(velocity))
    }

    fun onMouseWheel(event: PointerEvent): Boolean {
        val density = this.density
        val configuration = viewConfig.value as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // Above API level O the platform's scaled scroll factors are used, otherwise 64 dp in
        // pixels; both are negated, so the wheel delta's sign is inverted before the logic sees
        // it.
        val verticalFactor = -(if (sdk > Build.VERSION_CODES.O) configuration.scaledVerticalScrollFactor else density.toPx(64.0F))
        val horizontalFactor = -(if (sdk > Build.VERSION_CODES.O) configuration.scaledHorizontalScrollFactor else density.toPx(64.0F))
        val changes = event.changes
        var total = Offset(0L)
        for (change in changes) {
            total += change.scrollDelta
        }
        val sum = total.packedValue
        val x = Float.fromBits((sum shr 32).toInt()) * horizontalFactor
        val y = Float.fromBits((sum and 0xffffffffL).toInt()) * verticalFactor
        val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        val logic = this.logic
        val amount = logic.reverseIfNeeded(logic.toFloat(packed))
        var canScroll = false
        // A zero amount, or a direction the state cannot scroll, falls through to defaultConsume
        // and queues nothing.
        if (amount != 0.0F) {
            val state = logic.state
            canScroll = if (amount > 0.0F) state.canScrollForward else state.canScrollBackward
        }
        if (canScroll) {
            val wheelEvent = WheelScrollEvent(packed, event.changes.first().uptimeMillis, false)
            // Returns whether the event was queued; its timestamp comes from the first change.
            return pendingEvents.trySend(wheelEvent).isSuccess
        }
        return defaultConsume
    }

    companion object {
        @JvmStatic
        suspend fun awaitNextEvent(
            controller: FlingController,
            eventRef: ValueRef,
            remaining: FloatRef,
            logic: ScrollLogic,
            animationRef: ValueRef,
            timeoutMillis: Long
        ): Boolean {
            // A negative timeout returns false without touching any of the refs.
            if (timeoutMillis < 0L) {
                return false
            }
            val next = withTimeoutOrNull(timeoutMillis) { controller.pendingEvents.receive() }
            if (next != null) {
                // The new event keeps the consumed flag of the one it replaces, while remaining
                // and the animation state restart from the new delta.
                val consumed = (eventRef.value as WheelScrollEvent).consumed
                val delta = next.delta
                val time = next.timeMillis
                eventRef.value = WheelScrollEvent(delta, time, consumed)
                remaining.value = logic.reverseIfNeeded(logic.toFloat(delta))
                animationRef.value = animationStateOf(0.0F)
                val trackers = controller.velocityTrackers
                val nextTime = next.timeMillis
                val nextDelta = next.delta
                trackers.xTracker.addSample(Float.fromBits((nextDelta shr 32).toInt()), nextTime)
                trackers.yTracker.addSample(Float.fromBits((nextDelta and 0xffffffffL).toInt()), nextTime)
                // False when the new event's axis amount is negligible.
                return !isNegligible(remaining.value)
            }
            return false
        }

        // Drains all queued events without waiting and merges them into one.
        @JvmStatic
        fun mergePendingEvents(channel: Channel<WheelScrollEvent>): WheelScrollEvent? {
            val poll = { channel.tryReceive().getOrNull() }
            var merged: WheelScrollEvent? = null
            val events = iterator {
                while (true) {
                    // The break ends the sequence at the first empty poll, so draining never
                    // suspends and returns null when nothing is queued.
                    yield(poll() ?: break)
                }
            }
            while (events.hasNext()) {
                var event = events.next()
                if (merged != null) {
                    event = merged.merge(event)
                }
                merged = event
            }
            return merged
        }
    }
}
