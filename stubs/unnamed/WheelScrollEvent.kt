// Stand-in for Compose foundation MouseWheelScrollDelta: merge sums the deltas, keeps the later time and ORs
// the flag.
package unnamed

data class WheelScrollEvent(val delta: Long, val timeMillis: Long, val consumed: Boolean) {
    fun merge(other: WheelScrollEvent) =
        WheelScrollEvent(Offset.plus(delta, other.delta), maxOf(timeMillis, other.timeMillis), consumed || other.consumed)
}
