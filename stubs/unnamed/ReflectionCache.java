// Stand-in for the AndroidComposeView companion's cached reflection handles.
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionCache {
    public static Method viewIdMethod;
    public static Class systemPropertiesClass;
    public static Method getBooleanMethod;
}
