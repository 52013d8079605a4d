// Stand-in for Compose CompositionLocalMap under its shrunk name.
package unnamed;

public interface wt0 extends CompositionLocalMap {
}
