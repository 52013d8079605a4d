// Stand-in for R8-outlined data-class hashCode steps: (acc + hash(value)) * multiplier.
package unnamed;

public final class CodeUtils {
    private CodeUtils() {
    }

    public static int longHash(int acc, int multiplier, long value) {
        return CommonHelpers.hashLong(acc, multiplier, value);
    }

    public static int floatHash(float value, int acc, int multiplier) {
        return CommonHelpers.hashFloat(value, acc, multiplier);
    }

    public static int booleanHash(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int intHash(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
