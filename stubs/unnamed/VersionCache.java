// Stand-in for kotlin JDK7PlatformImplementations.ReflectSdkVersion: Android's SDK_INT, or null off Android.
package unnamed;

public final class VersionCache {
    public static final Integer sdkInt = read();

    private VersionCache() {
    }

    private static Integer read() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
