// Stand-in for Compose Composer.Companion.Empty.
package unnamed;

public final class Remembered {
    public static final EmptySentinel EMPTY = new EmptySentinel();
}
