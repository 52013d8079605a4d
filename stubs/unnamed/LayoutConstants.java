// Stand-in for the ComposeUiNode.Companion setters and the Column default alignment (names of StringKeys').
package unnamed;

public final class LayoutConstants {
    public static final Object defaultAlignment = StringKeys.COLUMN_START;
    public static final KeyTag setMeasurePolicy = StringKeys.SET_MEASURE_POLICY;
    public static final KeyTag setCompositionLocals = StringKeys.SET_LOCAL_MAP;
    public static final KeyTag setCompositeKeyHash = StringKeys.SET_COMPOSITE_HASH;
    public static final KeyTag setModifier = StringKeys.SET_MODIFIER;
}
