package unnamed;

// Stand-in for material3 MenuDefaults/MenuTokens constants (item alignment, paddings and label text style).
public final class MenuDefaults {
    public static final Alignment itemAlignment = new Alignment(0f);
    public static final byte labelTextAlign = 5;
    public static final float itemHorizontalPadding = 12f;
    public static final float menuVerticalPadding = 8f;
    public static final float iconPadding = 12f;
    public static final long labelFontSize = TextStyleSpec.sp(14f);
    public static final FontWeight labelFontWeight = new FontWeight(500);
    public static final long labelLineHeight = TextStyleSpec.sp(20f);
    public static final long labelLetterSpacing = TextStyleSpec.sp(0.1f);
}
