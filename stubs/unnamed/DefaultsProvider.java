// Stand-in for an unknown Compose node capability interface (implemented by SharedDefaultsBase).
package unnamed;

public interface DefaultsProvider {
}
