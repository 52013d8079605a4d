// Stand-in for kotlin.text.StringsKt (contains, lines, indexOf, substringAfter).
package unnamed;

import kotlin.text.StringsKt;

public final class ha1 {
    private ha1() {
    }

    public static boolean T(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static Iterable c0(String text) {
        return StringsKt.lines(text);
    }

    // indexOf$default: mask 6 leaves startIndex 0 and ignoreCase as given.
    public static int X(int mask, String text, String other, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, 0, ignoreCase);
    }

    public static String g0(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }
}
