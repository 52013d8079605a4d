// Stand-in for kotlin.text.StringsKt (isBlank, contains).
package unnamed;

import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
