// Stand-in for kotlin.reflect.KFunction (marker only: no kotlin-reflect here).
package unnamed;

public interface KFunction {
}
