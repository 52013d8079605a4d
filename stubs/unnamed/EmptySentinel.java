// Stand-in for Compose Composer.Empty: the value of a remembered slot not yet written.
package unnamed;

public final class EmptySentinel extends MultiKindPolicy {
    EmptySentinel() {
        super((byte) 21);
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
