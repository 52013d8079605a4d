// Stand-in for an unknown library object created by MultiKindPolicy.
package unnamed;

public final class DefaultNode {
}
