// Stand-in for kotlin.text.StringsKt.substringBeforeLast(text, char): the key up to the last
// delimiter (for an address, its /24 prefix).
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static Object splitByChar(String text, char delimiter) {
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }
}
