/*
 * Holds a parent reference and a mutable defaults slot that starts out null.
 */
package unnamed;

public final class DefaultsDelegate implements DefaultsSource {
   public final DefaultsParent parent;
   public EmptyDefaults defaults;

   public DefaultsDelegate(DefaultsParent parent) {
      super();
      this.parent = parent;
   }
}
