/*
 * Modifier node base that exposes one shared DefaultsImpl, built once when the class loads.
 */
package unnamed;

public abstract class SharedDefaultsBase extends ModifierNode implements DefaultsProvider {
   public static final DefaultsImpl DEFAULT = new DefaultsImpl((byte) 0);
}
