// Stand-in for kotlin.collections.CollectionsKt (another name of CollectionUtils).
package unnamed;

public final class CollectionOps extends CollectionUtils {
    private CollectionOps() {
    }
}
