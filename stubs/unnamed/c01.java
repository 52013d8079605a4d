// Stand-in for kotlin.Result.exceptionOrNull-impl.
package unnamed;

public final class c01 {
    private c01() {
    }

    public static Throwable a(Object result) {
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }
}
