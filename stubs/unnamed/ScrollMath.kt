// Stand-ins for Compose foundation Float.isLowScrollingDelta() and animation-core AnimationState(Float).
package unnamed

fun isNegligible(delta: Float): Boolean = delta.isNaN() || Math.abs(delta) < 0.5f

class AnimationState(var value: Float, var velocity: Float = 0f)

fun animationStateOf(initialValue: Float) = AnimationState(initialValue)
