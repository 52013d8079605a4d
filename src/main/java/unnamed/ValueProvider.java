/*
 * Reference that yields a value on demand through get, typed as Object so callers must cast.
 */
package unnamed;

public interface ValueProvider extends Reference {
   Object get();
}
