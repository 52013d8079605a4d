/*
 * Compares two packed long values by exact bit equality.
 */
package unnamed;

public abstract class PackedPair implements Comparable {
    public static final boolean packedEquals(long first, long second) {
        return first == second;
    }
}
