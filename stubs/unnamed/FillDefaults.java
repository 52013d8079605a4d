package unnamed;

// Stand-in for foundation FillElement's shared fillMaxSize instance.
public final class FillDefaults {
    public static final FillModifier full = new FillModifier(FillModifier.WIDTH | FillModifier.HEIGHT, 1f);
}
