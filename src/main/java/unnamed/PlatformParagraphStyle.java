/*
 * Immutable value pair of an emoji support mode and a font padding flag, with equality, hashing
 * and text over both fields. DEFAULT and the no-argument constructor both hold 0 and false. The
 * two-argument constructor takes the int first.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle(0, false);
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    public PlatformParagraphStyle() {
        this.includeFontPadding = false;
        this.emojiSupportMatch = 0;
    }

    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlatformParagraphStyle)) {
            return false;
        }
        PlatformParagraphStyle other = (PlatformParagraphStyle) o;
        return this.includeFontPadding == other.includeFontPadding && this.emojiSupportMatch == other.emojiSupportMatch;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so DEFAULT hashes to 0 + 1237
        // × 31 = 38,347.
        return Integer.hashCode(this.emojiSupportMatch) + Boolean.hashCode(this.includeFontPadding) * 31;
    }

    @Override
    public final String toString() {
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + EmojiSupport.describe(this.emojiSupportMatch) + ")";
    }
}
