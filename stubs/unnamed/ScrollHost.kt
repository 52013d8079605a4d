// Stand-ins for Compose foundation clickable press handling: the node's interaction source (ScrollHost) and
// the PressInteraction values Press (ScrollListener), Release (TapListener) and Cancel (LongPressListener).
package unnamed

open class ScrollHost(var scrollState: ScrollState?)

class ScrollListener(val pressPosition: Long)

class TapListener(val press: ScrollListener)

class LongPressListener(val press: ScrollListener)
