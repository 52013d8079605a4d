package unnamed;

// Stand-in for the base of a text style: its font size in sp (NaN when unspecified).
public abstract class TextStyleBase {
    public float getFontSize() {
        return Float.NaN;
    }
}
