// Stand-in for an unknown library holder created empty by StateBox.
package unnamed;

public final class Queue {
}
