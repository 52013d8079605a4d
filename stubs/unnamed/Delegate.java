// Stand-in for a Compose internal delegate, held by DelegateSet, Session.current and ExDelegate.
package unnamed;

public interface Delegate {
}
