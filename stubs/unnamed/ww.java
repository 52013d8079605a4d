// Stand-in for kotlin.collections.EmptyList.INSTANCE.
package unnamed;

import java.util.List;

public final class ww {
    public static final List e = kotlin.collections.CollectionsKt.emptyList();

    private ww() {
    }
}
