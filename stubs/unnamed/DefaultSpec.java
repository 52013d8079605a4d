// Stand-in for an unknown library singleton for the standard spec.
package unnamed;

public final class DefaultSpec {
    public static final DefaultSpec STANDARD = new DefaultSpec();

    private DefaultSpec() {
    }
}
