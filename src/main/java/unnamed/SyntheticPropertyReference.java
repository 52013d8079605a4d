/*
 * Stands for a property whose value can never be read through it. get runs checkReflection and
 * then always throws, and getOwner returns this object itself.
 */
package unnamed;

// Reference for synthetic property
public final class SyntheticPropertyReference extends SyntheticPropertyBase implements ReflectableProperty, PropertyGetter {
    public SyntheticPropertyReference(final String name, final String signature) {
        super(NoReceiver.INSTANCE, OwnerClass.class, name, signature, 1);
    }

    @Override
    public final KProperty getOwner() {
        Reflection.INSTANCE.getClass();
        return this;
    }

    @Override
    public final Object get(final Object receiver) {
        this.checkReflection();
        throw null;
    }

    /**
     * Throws for a synthetic Java property, or when getReflected returns this very object. If
     * getReflected returns a different reference of this class, the same checks run on that one in
     * turn.
     */
    public final void checkReflection() {
        if (this.syntheticJavaProperty) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        final KProperty reflected = this.getReflected();
        if (reflected == this) {
            throw new ReflectionMissingError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        if (reflected instanceof SyntheticPropertyReference) {
            ((SyntheticPropertyReference) reflected).checkReflection();
        }
    }
}
