package unnamed;

// Stand-in for ui-graphics DefaultShadowColor (black).
public final class k30 {
    public static final long a = ui.b;
}
