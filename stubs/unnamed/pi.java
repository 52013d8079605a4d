// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10).
package unnamed;

public final class pi {
    private pi() {
    }

    public static int c0(Iterable iterable) {
        return CollectionSizes.initialCapacity(iterable);
    }
}
