// Stand-in for an unknown library marker interface (implemented by DefaultsDelegate).
package unnamed;

public interface DefaultsSource {
}
