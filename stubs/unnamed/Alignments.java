package unnamed;

// Stand-in for foundation SizeKt under another name; see SizeModifiers.
public final class Alignments extends SizeModifiers {
    public static final FillModifier FILL_WIDTH = FILL_MAX_WIDTH;
    public static final FillModifier FILL_SIZE = FillDefaults.full;
}
