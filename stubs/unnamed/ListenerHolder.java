// Stand-in for an unknown library holder of a listener.
package unnamed;

public final class ListenerHolder {
    public Object listener;
}
