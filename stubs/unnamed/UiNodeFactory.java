// Stand-in for ComposeUiNode.Companion (another name of NodeFactory).
package unnamed;

public final class UiNodeFactory {
    public static final Object companion = NodeFactory.CONSTRUCTOR;
}
