package unnamed;

// Stand-in for androidx.compose.ui.node.ModifierNodeElement: a modifier element that makes and updates a node.
public abstract class ModifierNodeElement extends ViewModifiers.Element {
    public abstract ModifierNode createNode();

    public abstract void updateNode(ModifierNode node);
}
