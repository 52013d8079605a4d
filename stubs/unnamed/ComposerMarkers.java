// Stand-in for Compose Composer.Companion.Empty (another name of Remembered.EMPTY).
package unnamed;

public final class ComposerMarkers {
    public static final Object empty = Remembered.EMPTY;
}
