// Stand-in for the two R8-merged forms of ScrollingLogic's nested scroll scope: (a) the scope a wheel scroll
// runs in (dispatch scrolls through the logic); (b) variant 6, the semanticsScrollBy animation step that
// scrolls by each new delta through its scope and adds what was consumed.
package unnamed

class ScrollStep private constructor(
    val logic: ScrollLogic,
    private val previous: FloatRef?,
    private val scope: ScrollDelta?,
    private val variant: Int
) : ScrollDelta, (Float, Float) -> Unit {
    constructor(logic: ScrollLogic) : this(logic, null, null, 0)

    constructor(previous: FloatRef, logic: ScrollLogic, scope: ScrollDelta, variant: Int) :
        this(logic, previous, scope, variant)

    override fun dispatch(source: Int, offset: Long): Long = logic.performScroll(logic.scrollScope, offset, source)

    override fun invoke(value: Float, velocity: Float) {
        val previous = previous!!
        val delta = value - previous.value
        val consumed = scope!!.dispatch(1, logic.toOffset(logic.reverseIfNeeded(delta)))
        previous.value += logic.reverseIfNeeded(logic.toFloat(consumed))
    }
}
