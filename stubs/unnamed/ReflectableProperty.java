// Stand-in for kotlin.reflect.KProperty1.
package unnamed;

public interface ReflectableProperty extends KProperty {
    Object get(Object receiver);
}
