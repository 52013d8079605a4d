// Stand-in for kotlin.collections.EmptyMap.INSTANCE.
package unnamed;

import java.util.Map;

public final class xw {
    public static final Map e = kotlin.collections.MapsKt.emptyMap();

    private xw() {
    }
}
