package unnamed;

// Stand-in for ui-text TextStyle: colour, font size (a TextUnit long: 1L << 32 marks sp, the low half the float) and weight.
public class TextStyleSpec extends TextStyleBase {
    static final long SP = 1L << 32;

    public final long color;
    public final long fontSize;
    public final s00 fontWeight;

    public TextStyleSpec(long color, long fontSize, s00 fontWeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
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
