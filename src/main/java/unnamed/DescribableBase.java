/*
 * Base with a fixed arity of two. toString defers to the superclass when element is set, and
 * otherwise uses Kotlin's lambda rendering.
 */
package unnamed;

public abstract class DescribableBase extends ElementBase implements Kinded {
   @Override
   public final int getArity() {
      return 2;
   }

   @Override
   public final String toString() {
      return this.element != null ? super.toString() : kotlin.jvm.internal.Reflection.renderLambdaToString(this);
   }

   public DescribableBase(Completion completion) {
      super(completion);
   }
}
