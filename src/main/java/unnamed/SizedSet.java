/*
 * Set base whose size is recomputed through computeSize on every call; all other behaviour comes
 * from AbstractSet.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet extends AbstractSet implements Set, KotlinSet {
   public abstract int computeSize();

   @Override
   public final int size() {
      return this.computeSize();
   }

}
