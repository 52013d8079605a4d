// Stand-in for kotlin.collections.CollectionsKt (take, sortedWith, sorted, toList, joinToString$default).
package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class CollectionUtils {
    protected CollectionUtils() {
    }

    public static Iterable take(int n, Iterable iterable) {
        return CollectionsKt.take(iterable, n);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static Iterable sorted(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    // joinToString$default: mask bits 1, 2, 4, 8, 16, 32 leave prefix, postfix, limit, truncated and
    // transform at their defaults.
    public static String joinToString(Iterable iterable, String separator, Object prefix, Object postfix, Object transform,
            int mask) {
        // Mask bit 1 is not read, so the separator passed in is always used, where Kotlin's
        // joinToString$default would put in ", ".
        return CollectionsKt.joinToString(iterable, separator, (mask & 2) != 0 ? "" : (CharSequence) prefix,
                (mask & 4) != 0 ? "" : (CharSequence) postfix, -1, "...",
                (mask & 32) != 0 ? null : (kotlin.jvm.functions.Function1) transform);
    }
}
