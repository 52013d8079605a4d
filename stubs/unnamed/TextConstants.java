// Stand-in for a Compose text constant (the default value read by the selection callback).
package unnamed;

public final class TextConstants {
    public static final int DEFAULT = 0;

    private TextConstants() {
    }
}
