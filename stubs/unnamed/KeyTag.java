// Stand-in for an R8-merged Kotlin lambda class (byte kind): the ComposeUiNode setters
// (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier), the
// kotlinx hasCopyableElements fold step (kind 25) and two content lambdas (kinds 3, 16).
package unnamed;

import kotlinx.coroutines.CopyableThreadContextElement;

public final class KeyTag implements BiFunction, ComposableFunction {
    public static final byte SET_MEASURE_POLICY = 0;
    public static final byte SET_LOCAL_MAP = 1;
    public static final byte SET_COMPOSITE_HASH = 2;
    public static final byte SET_MODIFIER = 4;
    public static final byte HAS_COPYABLE_ELEMENTS = 25;

    public final byte kind;

    public KeyTag(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case SET_MEASURE_POLICY:
                ((ViewNode) first).measurePolicy = second;
                break;
            case SET_MODIFIER:
                ((ViewNode) first).modifier = second;
                break;
            case HAS_COPYABLE_ELEMENTS:
                return (Boolean) first || second instanceof CopyableThreadContextElement;
            // Locals and key-hash setters store nothing here; ComposeUiNode's write them to the
            // node.
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
