// Stand-in for an unknown library type, used only as a field type of StateBox.
package unnamed;

public final class Connection {
}
