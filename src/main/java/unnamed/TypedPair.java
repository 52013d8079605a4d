/*
 * Immutable pairing of a dispatcher with coroutine builders; with no equals or hashCode, instances
 * compare by identity.
 */
package unnamed;

public final class TypedPair {
   public final Dispatcher first;
   public final CoroutineBuilders second;

   public TypedPair(Dispatcher first, CoroutineBuilders second) {
      super();
      this.first = first;
      this.second = second;
   }
}
