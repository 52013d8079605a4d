// Stand-in for Compose SnapshotMutationPolicy (equivalent).
package unnamed;

public interface EquivalencePolicy {
    boolean isSameValue(Object a, Object b);
}
