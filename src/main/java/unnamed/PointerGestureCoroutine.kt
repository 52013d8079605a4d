/*
 * Holds two pointer-input loops. One hands the first down, seen in the Initial pass even if
 * already consumed, to trackGesture. The other runs a press-and-tap cycle: it drives pressScope
 * through reset, press, and then release or cancel, and reports the up position to onTap.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

suspend fun AwaitPointerEventScope.PointerDownCoroutine(
    target: GestureTarget,
    config: GestureConfig,
    onStart: GestureStartHandler,
    onUpdate: GestureUpdateHandler,
    onEnd: GestureEndHandler
) {
    val down = awaitFirstDown(false, PointerEventPass.Initial)
    trackGesture(down, target, config, onStart, onUpdate, onEnd)
}

suspend fun AwaitPointerEventScope.TapAndPressCoroutine(
    scope: CoroutineScope,
    onPress: PressHandler,
    onTap: TapHandler,
    pressScope: PressScope
) {
    // The undispatched start runs reset right away, before the down is awaited.
    val resetJob = scope.launch(start = CoroutineStart.UNDISPATCHED) { pressScope.reset() }
    val down = awaitFirstDown()
    down.consume()
    // The press callback only runs once the reset job has finished.
    if (onPress !== NoPressGesture) {
        launchAfter(scope, resetJob) { onPress.invoke(pressScope, down.position) }
    }
    val up = waitForUpOrCancellation(PointerEventPass.Main)
    if (up == null) {
        launchAfter(scope, resetJob) { pressScope.cancel() }
    } else {
        up.consume()
        launchAfter(scope, resetJob) { pressScope.release() }
        onTap.invoke(up.position)
    }
}
