// Stand-in for R8-outlined helpers of Kotlin data classes: string concatenation (toString) and
// the 31-multiplier hash fold (hashCode).
package unnamed;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatInt(String a, int value, String b) {
        return a + value + b;
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static int hashLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int hashFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}
