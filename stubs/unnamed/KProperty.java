// Stand-in for kotlin.reflect.KProperty (marker only: no kotlin-reflect here).
package unnamed;

public interface KProperty {
}
