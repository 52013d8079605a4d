// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual and Compose currentCompositeKeyHash.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ListsKt {
    private ListsKt() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int currentKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}
