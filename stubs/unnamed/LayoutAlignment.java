package unnamed;

import java.util.Collections;
import java.util.Map;

// Stand-in for the empty alignment-lines map of a layout result.
public final class LayoutAlignment {
    public static final Map NONE = Collections.emptyMap();
}
