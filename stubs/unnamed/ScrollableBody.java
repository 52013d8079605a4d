// Stand-in for Compose foundation SelectableElement / ToggleableElement: carried on the chain with its
// arguments (selected, interaction source, indication, enabled, role, onClick).
package unnamed;

public final class ScrollableBody extends ViewModifiers.Element {
    public final boolean selected;
    public final ScrollState interactionSource;
    public final FlingBehavior indication;
    public final boolean enabled;
    public final OverscrollEffect role;
    public final InteractionSource onClick;

    public ScrollableBody(boolean selected, ScrollState interactionSource, FlingBehavior indication, boolean enabled,
            OverscrollEffect role, InteractionSource onClick) {
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }
}
