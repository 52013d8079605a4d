// Stand-in for an unknown library type held by DefaultsDelegate.
package unnamed;

public interface EmptyDefaults {
}
