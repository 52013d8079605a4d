// Stand-in for Compose foundation ClickableNode (the base of TriStateToggleableNode); owner is its
// ToggleableState.
package unnamed;

public class ScrollableNode extends ModifierNode {
    public Owner owner;
    public ScrollState interactionSource;
    public FlingBehavior indication;
    public boolean useLocalIndication;
    public boolean enabled;
    public String onClickLabel;
    public OverscrollEffect role;
    public InteractionSource onClick;

    public ScrollableNode(ScrollState interactionSource, FlingBehavior indication, boolean useLocalIndication,
            boolean enabled, String onClickLabel, OverscrollEffect role, InteractionSource onClick) {
        update(interactionSource, indication, useLocalIndication, enabled, onClickLabel, role, onClick);
    }

    /**
     * Only stores the arguments, while Compose's clickable node update also reacts to changes,
     * such as dropping pending press interactions.
     */
    public final void update(ScrollState interactionSource, FlingBehavior indication, boolean useLocalIndication,
            boolean enabled, String onClickLabel, OverscrollEffect role, InteractionSource onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }
}
