// Stand-in for Compose ui-text EmojiSupportMatch.toString.
package unnamed;

public final class EmojiSupport {
    private EmojiSupport() {
    }

    public static String describe(int value) {
        switch (value) {
            case 0:
                return "EmojiSupportMatch.Default";
            case 1:
                return "EmojiSupportMatch.None";
            case 2:
                return "EmojiSupportMatch.All";
            default:
                return "Invalid(value=" + value + ")";
        }
    }
}
