// Stand-in for ComposeUiNode.Companion.Constructor: the node factory (Composer.createNode makes the ViewNode).
package unnamed;

public final class NodeFactory {
    public static final Object CONSTRUCTOR = new NodeFactory();
}
