// Stand-in for merged holders under a shrunk name: kotlin CollectionsKt.listOf, Intrinsics.areEqual and the
// foundation background and padding$default modifiers.
package unnamed;

import java.util.List;

public final class p80 {
    public static List H(Object[] items) {
        return ModifierUtils.listOf(items);
    }

    public static boolean k(Object a, Object b) {
        return ModifierUtils.areEqual(a, b);
    }

    public static uj0 m(uj0 modifier, long color, Object shape) {
        return Modifiers.background(modifier, color, shape);
    }

    public static uj0 N(uj0 modifier, float horizontal, float vertical, int mask) {
        return Modifiers.padding(modifier, horizontal, vertical, mask);
    }
}
