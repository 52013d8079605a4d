// Stand-in for ComposeUiNode.SetCompositeKeyHash (a Function2 of node and hash).
package unnamed;

public final class KeyHashSetter implements BiFunction {
    @Override
    public Object invoke(Object node, Object hash) {
        return StringKeys.SET_COMPOSITE_HASH.invoke(node, hash);
    }
}
