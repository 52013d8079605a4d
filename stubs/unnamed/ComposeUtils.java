package unnamed;

// Stand-in for ui-text GraphemeClusterSegmentFinder (the superclass), merged with invalidateSemantics and materializeModifier.
public abstract class ComposeUtils {
    public abstract int following(int offset);

    public abstract int preceding(int offset);

    // Views keep their own accessibility state; nothing to invalidate.
    public static void invalidateNode(ScrollableNode node) {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
