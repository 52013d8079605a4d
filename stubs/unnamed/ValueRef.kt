// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (a captured var), made with its first value.
package unnamed

class ValueRef(initial: Any?) {
    @JvmField
    var value: Any? = initial
}
