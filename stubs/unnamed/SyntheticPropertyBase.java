// Stand-in for kotlin.jvm.internal.PropertyReference1 (PropertyReference, CallableReference).
package unnamed;

public abstract class SyntheticPropertyBase extends CallableReference implements KProperty {
    public final boolean syntheticJavaProperty;

    protected SyntheticPropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.syntheticJavaProperty = (flags & 2) == 2;
    }

    /**
     * Skips Kotlin's rejection of synthetic Java properties here.
     */
    public KProperty getReflected() {
        return (KProperty) computeReflected();
    }

    public abstract Object get(Object receiver);

    public Object invoke(Object receiver) {
        return get(receiver);
    }
}
