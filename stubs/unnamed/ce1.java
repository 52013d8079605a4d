// Stand-in for kotlin.io.TextStreamsKt (readText).
package unnamed;

import java.io.Reader;

public final class ce1 {
    private ce1() {
    }

    public static String g(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
