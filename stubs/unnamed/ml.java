// Stand-in for Compose Composer.Companion.Empty under its shrunk name (another name of Remembered.EMPTY).
package unnamed;

public final class ml {
    public static final Object a = Remembered.EMPTY;
}
