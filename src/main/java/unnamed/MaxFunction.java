/*
 * Callable wrapper for integer max, exposed as one shared instance with arity two.
 */
package unnamed;

public final class MaxFunction extends FunctionReference implements SuspendFunction {
   public static final MaxFunction MAX = new MaxFunction(2, kotlin.math.MathKt.class, "max", "max(II)I", 1);

   @Override
   public final Object invoke(Object first, Object second) {
      // Any Number is accepted and truncated by intValue: 2.9 and 3L give 3, and 5.7 and 4 give 5.
      return Math.max(((Number)first).intValue(), ((Number)second).intValue());
   }

   public MaxFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
