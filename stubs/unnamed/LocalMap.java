// Stand-in for Compose PersistentCompositionLocalMap (another name of CompositionLocalMap).
package unnamed;

public interface LocalMap extends CompositionLocalMap {
}
