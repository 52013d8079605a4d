// Stand-in for Compose animation-core animate(initialValue, targetValue, block), without frames: the block
// sees the target value at once.
package androidx.compose.animation.core

suspend fun animate(initialValue: Float, targetValue: Float, initialVelocity: Float = 0f, block: (Float, Float) -> Unit) {
    // initialValue is ignored here.
    block(targetValue, 0f)
}
