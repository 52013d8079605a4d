// Stand-in for an unknown library singleton created by MultiKindPolicy.
package unnamed;

public final class DefaultEntry {
}
