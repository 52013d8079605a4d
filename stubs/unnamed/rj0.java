package unnamed;

// Stand-in for Modifier.Companion under its shrunk name: the one empty modifier.
public final class rj0 {
    public static final uj0 a = EmptyModifier.instance;
}
