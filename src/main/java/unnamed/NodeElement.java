/*
 * Describes a scrollable modifier as a value: createNode builds a ScrollableNode from the fields,
 * and updateNode copies the same fields into an existing node. equals and hashCode cover every
 * field, which lets existing nodes be matched against new elements with equal content. Owner,
 * overscrollEffect and interactionSource are dereferenced in equals or hashCode, so they must be
 * non-null, while state and flingBehavior may be null.
 */
package unnamed;

final class NodeElement extends ModifierNodeElement {
    public final Owner owner;
    public final ScrollState state;
    public final FlingBehavior flingBehavior;
    public final boolean reverseDirection;
    public final OverscrollEffect overscrollEffect;
    public final InteractionSource interactionSource;

    public NodeElement(Owner owner, ScrollState state, FlingBehavior flingBehavior, boolean reverseDirection, OverscrollEffect overscrollEffect, InteractionSource interactionSource) {
        this.owner = owner;
        this.state = state;
        this.flingBehavior = flingBehavior;
        this.reverseDirection = reverseDirection;
        this.overscrollEffect = overscrollEffect;
        this.interactionSource = interactionSource;
    }

    @Override
    public final ModifierNode createNode() {
        // The third and fifth arguments are fixed to false and null, and updateNode passes the
        // same constants so created and updated nodes stay consistent.
        ScrollableNode scrollableNode = new ScrollableNode(this.state, this.flingBehavior, false, this.reverseDirection, null, this.overscrollEffect, this.interactionSource);
        scrollableNode.owner = this.owner;
        return scrollableNode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class<?> cls = other.getClass();
                if (NodeElement.class == cls) {
                    NodeElement nodeElement = (NodeElement) other;
                    // Owner and interaction source are compared by identity, state and fling
                    // behaviour through the shared null-aware helper, and the overscroll effect by
                    // its own equals.
                    if (this.owner == nodeElement.owner && CommonUtils.isEqual(this.state, nodeElement.state) && CommonUtils.isEqual(this.flingBehavior, nodeElement.flingBehavior) && this.reverseDirection == nodeElement.reverseDirection && this.overscrollEffect.equals(nodeElement.overscrollEffect) && this.interactionSource == nodeElement.interactionSource) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        ScrollableNode scrollableNode = (ScrollableNode) modifierNode;
        Owner currentOwner = scrollableNode.owner;
        Owner newOwner = this.owner;
        // Only a changed owner invalidates the node; every other field goes through the update
        // call, which runs each time.
        if (currentOwner != newOwner) {
            scrollableNode.owner = newOwner;
            ComposeUtils.invalidateNode(scrollableNode);
        }
        scrollableNode.update(this.state, this.flingBehavior, false, this.reverseDirection, null, this.overscrollEffect, this.interactionSource);
    }

    @Override
    public final int hashCode() {
        // Mixes fields with multiplier 31 in the same order as equals; null state or fling
        // behaviour contributes 0, the constant false is folded in before reverseDirection, and
        // the overscroll effect contributes its id.
        int result = this.owner.hashCode() * 31;
        ScrollState scrollState = this.state;
        result = (result + (scrollState != null ? scrollState.hashCode() : 0)) * 31;
        FlingBehavior flingBehavior = this.flingBehavior;
        result = CodeUtils.booleanHash(CodeUtils.booleanHash((result + (flingBehavior != null ? flingBehavior.hashCode() : 0)) * 31, 31, false), 31, this.reverseDirection);
        result = CodeUtils.intHash(this.overscrollEffect.id, result, 31);
        return this.interactionSource.hashCode() + result;
    }
}
