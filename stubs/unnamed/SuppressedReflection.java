// Stand-in for kotlin PlatformImplementations.ReflectThrowable (Throwable.getSuppressed found reflectively).
package unnamed;

import java.lang.reflect.Method;

public final class SuppressedReflection {
    /**
     * Unlike Kotlin's helper, addSuppressed is not looked up.
     */
    public static final Method getSuppressedMethod = find();

    private SuppressedReflection() {
    }

    private static Method find() {
        try {
            return Throwable.class.getMethod("getSuppressed");
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
