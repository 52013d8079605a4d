// Stand-in for the ComposeUiNode.Companion setters and Alignment constants under shrunk names (see StringKeys).
package unnamed;

public final class v2 {
    public static final KeyTag A = StringKeys.SET_MODIFIER;
    public static final KeyTag B = StringKeys.SET_LOCAL_MAP;
    public static final KeyTag C = StringKeys.SET_MEASURE_POLICY;
    public static final KeyTag D = StringKeys.SET_COMPOSITE_HASH;
    public static final Object r = StringKeys.COLUMN_START;
    public static final Object f = SharedInstances.topStart;
}
