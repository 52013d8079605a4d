package unnamed;

/** The divider's name for {@link ColorPalette}. */
public final class Palette extends ColorPalette {
    /**
     * Adds nothing; dark goes straight to ColorPalette.
     */
    public Palette(boolean dark) {
        super(dark);
    }
}
