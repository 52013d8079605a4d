// Stand-in for a merged holder: kotlin Intrinsics.areEqual and foundation padding(all).
package unnamed;

public final class CommonUtils {
    public static boolean isEqual(Object a, Object b) {
        return ModifierUtils.areEqual(a, b);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return ModifierUtils.padding(modifier, all);
    }
}
