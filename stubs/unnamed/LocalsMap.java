// Stand-in for Compose CompositionLocalMap (another name of it).
package unnamed;

public interface LocalsMap extends CompositionLocalMap {
}
