/*
 * Emits the listener into the host's scroll state, wrapped as a tap or long-press listener or
 * passed unwrapped for variant 2, and does nothing when that state is null.
 */
package unnamed

internal class NotifierDispatch(private val variant: Byte, private val cacheRef: ScrollHost, private val listener: ScrollListener) {

    suspend operator fun invoke() {
        val l = cacheRef.scrollState ?: return
        when (variant) {
            0.toByte(), 1.toByte() -> l.emit(TapListener(listener))
            2.toByte() -> l.emit(listener)
            else -> l.emit(LongPressListener(listener))
        }
    }

}
