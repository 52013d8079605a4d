/*
 * Holds a fixed Owner plus volatile, cross-thread-visible cached Node and Measure references.
 */
package unnamed;

public final class CachedNodes {
    public volatile Node cachedNode;
    public volatile Measure cachedMeasure;
    public final Owner owner;

    public CachedNodes(Owner owner) {
        this.owner = owner;
    }
}
