package unnamed;

// Stand-in for ui-text TextStyle's defaulting constructor (colour, font size, weight, letter spacing, text align, line height, mask).
public final class tg1 extends TextStyleSpec {
    public final long letterSpacing;
    public final byte textAlign;
    public final long lineHeight;

    public tg1(long color, long fontSize, s00 fontWeight, long letterSpacing, byte textAlign, long lineHeight, int mask) {
        super(color, fontSize, fontWeight);
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }
}
