// Stand-in for Compose Composer.Companion.Empty (another name of Remembered.EMPTY).
package unnamed;

public final class ComposerValues {
    public static final MultiKindPolicy EMPTY = Remembered.EMPTY;
}
