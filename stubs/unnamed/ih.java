// Stand-in for kotlin.text.Charsets (UTF_8).
package unnamed;

import java.nio.charset.Charset;

public final class ih {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private ih() {
    }
}
