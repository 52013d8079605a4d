// Stand-in for the R8 outline of Compose Updater.set for the composite key hash, after its caller's check:
// the hash is remembered; the view stand-in's nodes keep no key hash to set.
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    public static void applyKeyHash(int hash, Composer composer, int value, Object setter) {
        composer.updateRememberedValue(value);
    }
}
