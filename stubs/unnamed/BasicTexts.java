package unnamed;

// Stand-in for foundation BasicText; see Texts.
public final class BasicTexts {
    public static void basicText(String text, UiModifier modifier, TextStyleSpec style, int overflow, boolean softWrap, int maxLines,
            int minLines, UiComposer composer, int changed, int defaults) {
        Texts.text(text, modifier, 0L, 0L, null, null, 0L, null, 0L, overflow, softWrap, maxLines, minLines, style, composer,
                changed, 0, defaults);
    }
}
