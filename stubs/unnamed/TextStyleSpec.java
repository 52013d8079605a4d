package unnamed;

// Stand-in for ui-text TextStyle: colour, font size (a TextUnit long: 1L << 32 marks sp, the low half the float), weight,
// and the carried letter spacing, text align and line height of its defaulting constructor (which takes a mask too).
public class TextStyleSpec extends TextStyleBase {
    static final long SP = 1L << 32;

    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final long letterSpacing;
    public final byte textAlign;
    public final long lineHeight;

    public TextStyleSpec(long color, long fontSize, FontWeight fontWeight) {
        this(color, fontSize, fontWeight, 0L, (byte) 0, 0L, 0);
    }

    /**
     * The mask is ignored; Kotlin's defaulting constructor would put defaults in for masked
     * arguments.
     */
    public TextStyleSpec(long color, long fontSize, FontWeight fontWeight, long letterSpacing, byte textAlign, long lineHeight,
            int mask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }

    public static long sp(float value) {
        return SP | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    static float spValue(long textUnit) {
        return (textUnit & 0xFF00000000L) == SP ? Float.intBitsToFloat((int) textUnit) : Float.NaN;
    }

    @Override
    public float getFontSize() {
        return spValue(fontSize);
    }

    boolean bold() {
        return fontWeight != null && fontWeight.weight >= 500;
    }
}
