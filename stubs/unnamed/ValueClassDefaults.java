// Stand-in for the companion of a Compose value class (Color / ULong), read for its side effect only.
package unnamed;

public final class ValueClassDefaults {
    public static int marker;

    private ValueClassDefaults() {
    }
}
