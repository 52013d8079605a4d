package unnamed;

// Stand-in for a menu item's onClick wrapper lambda (kind 0): runs the click while the item is enabled.
public final class MenuClickLambda implements ValueProvider {
    public final boolean enabled;
    public final ValueProvider onClick;
    public final byte kind;

    public MenuClickLambda(boolean enabled, ValueProvider onClick, byte kind) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return enabled ? onClick.get() : kotlin.Unit.INSTANCE;
    }
}
