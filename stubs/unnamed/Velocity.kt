// Stand-in for Compose ui.unit Velocity (x in the high and y in the low 32 bits), boxed as FlingVelocity.
package unnamed

fun velocityOf(x: Float, y: Float): Long = Offset.of(x, y)

class FlingVelocity(val packedValue: Long)
