// Stand-in for kotlin.jvm.internal.CallableReference. Without kotlin-reflect a reference reflects
// to itself.
package unnamed;

public abstract class CallableReference {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public KFunction reflected;

    protected CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    /**
     * Returns the raw Class, while kotlin's CallableReference wraps the owner through Reflection
     * as a package or a class, depending on isTopLevel, which this constructor ignores.
     */
    public Object getOwner() {
        return owner;
    }

    public Object computeReflected() {
        return this;
    }
}
