// Stand-in for kotlin.jvm.internal.Ref.FloatRef (a captured var Float).
package unnamed

class FloatRef {
    @JvmField
    var value: Float = 0f
}
