// Stand-in for the declaring class of a Kotlin property reference (identity unknown).
package unnamed;

public final class OwnerClass {
    private OwnerClass() {
    }
}
