// Stand-in for Compose ui.state ToggleableState.
package unnamed;

public enum Owner {
    On, Off, Indeterminate
}
