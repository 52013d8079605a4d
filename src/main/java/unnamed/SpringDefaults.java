/*
 * Holds one shared theme key whose default value comes from a factory.
 */
package unnamed;

public abstract class SpringDefaults {
    public static final ThemeKey defaultSpring = new ThemeKey(new DefaultValueFactory((byte) 14), (byte) 0);
}
