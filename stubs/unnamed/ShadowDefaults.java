package unnamed;

// Stand-in for ui-graphics DefaultShadowColor (black).
public final class ShadowDefaults {
    public static final long color = Color.black;
}
