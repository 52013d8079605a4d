// Stand-in for merged holders under a shrunk name: kotlin CollectionsKt.listOf and Intrinsics.areEqual.
package unnamed;

import java.util.List;

public final class p80 {
    public static List H(Object[] items) {
        return ModifierUtils.listOf(items);
    }

    public static boolean k(Object a, Object b) {
        return ModifierUtils.areEqual(a, b);
    }
}
