// Stand-ins for Compose ui pointer input (AwaitPointerEventScope, PointerEventPass) and the foundation
// gesture helpers the tree calls: awaitFirstDown, waitForUpOrCancellation, a drag tracker, and the tap/press
// detector's types.
package unnamed

import kotlinx.coroutines.sync.Mutex

enum class PointerEventPass { Initial, Main, Final }

interface AwaitPointerEventScope {
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

suspend fun AwaitPointerEventScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main
): PointerInputChange {
    while (true) {
        val changes = awaitPointerEvent(pass).changes
        // A pointer that is merely held counts, unlike foundation, which needs a change to down.
        if (changes.isNotEmpty() && changes.all { it.pressed && (!requireUnconsumed || !it.consumed) }) {
            return changes[0]
        }
    }
}

suspend fun AwaitPointerEventScope.waitForUpOrCancellation(
    pass: PointerEventPass = PointerEventPass.Main
): PointerInputChange? {
    while (true) {
        val changes = awaitPointerEvent(pass).changes
        if (changes.all { !it.pressed }) {
            return changes.firstOrNull()
        }
        // Leaving the bounds does not cancel here, unlike foundation.
        if (changes.any { it.consumed }) {
            return null
        }
    }
}

// What is dragged and how; the tree passes both through without reading them.
interface GestureTarget
interface GestureConfig

fun interface GestureStartHandler {
    fun onStart(position: Long)
}

fun interface GestureUpdateHandler {
    fun onUpdate(change: PointerInputChange, delta: Long)
}

fun interface GestureEndHandler {
    fun onEnd(cancelled: Boolean)
}

// Follows the pointer that went down until it is lifted, reporting each move as a packed Offset delta.
suspend fun AwaitPointerEventScope.trackGesture(
    down: PointerInputChange,
    target: GestureTarget,
    config: GestureConfig,
    onStart: GestureStartHandler,
    onUpdate: GestureUpdateHandler,
    onEnd: GestureEndHandler
) {
    onStart.onStart(down.position)
    var last = down.position
    while (true) {
        val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: continue
        if (!change.pressed) {
            onEnd.onEnd(change.consumed)
            return
        }
        if (change.position != last) {
            onUpdate.onUpdate(change, Offset.minus(change.position, last))
            last = change.position
        }
    }
}

typealias PressHandler = suspend PressScope.(Long) -> Unit

typealias TapHandler = (Long) -> Unit

val NoPressGesture: PressHandler = {}

// Compose foundation PressGestureScopeImpl: reset() holds the lock until the press is released or cancelled.
class PressScope {
    private val mutex = Mutex()

    suspend fun reset() {
        mutex.lock()
    }

    fun release() {
        if (mutex.isLocked) mutex.unlock()
    }

    fun cancel() {
        if (mutex.isLocked) mutex.unlock()
    }
}
