package unnamed;

// Stand-in for a menu item's onClick wrapper lambda (kind 0): runs the click while the item is enabled.
public final class nn implements a10 {
    public final boolean enabled;
    public final a10 onClick;
    public final byte kind;

    public nn(boolean enabled, a10 onClick, byte kind) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return enabled ? onClick.get() : kotlin.Unit.INSTANCE;
    }
}
