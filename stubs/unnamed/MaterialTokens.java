package unnamed;

// Stand-in for a material3 token object (a Kotlin object) and its INSTANCE.
public final class MaterialTokens {
    public static final MaterialTokens INSTANCE = new MaterialTokens();
}
