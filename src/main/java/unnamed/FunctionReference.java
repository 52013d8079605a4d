/*
 * Callable reference to a named function with a stored arity. References of this type are equal by
 * name, signature, receiver and owner, and hash by owner, name and signature. toString prints the
 * reflected form when it differs from this, or else a fixed text naming the function.
 */
package unnamed;

public class FunctionReference extends CallableReference implements Kinded, KFunction, Reference {
   public final byte arity;

   public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      // Only bit 0 of flags is read here, turned into a boolean for the superclass.
      super(receiver, owner, name, signature, (flags & 1) == 1);
      this.arity = (byte)arity;
   }

   public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
      // Without a receiver, NoReceiver.INSTANCE is passed, so receiver comparisons in equals still
      // have a value to compare.
      this(arity, NoReceiver.INSTANCE, owner, name, signature, flags);
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   /**
    * Another FunctionReference is equal when name, signature, receiver and owner all match. Any
    * other KFunction is asked to compare itself with the reflected form, which is computed on
    * first use and then set to this object.
    */
   @Override
   public final boolean equals(Object other) {
      KFunction reflected = this;
      if (other != this) {
         if (other instanceof FunctionReference) {
            CallableReference that = (FunctionReference)other;
            if (this.name.equals(that.name) && this.signature.equals(that.signature) && AppLocale.areEqual(this.receiver, that.receiver) && this.getOwner().equals(that.getOwner())) {
               return true;
            }
         } else if (other instanceof KFunction) {
            KFunction current = this.reflected;
            if (current == null) {
               this.computeReflected();
               this.reflected = this;
            } else {
               reflected = current;
            }
            return other.equals(reflected);
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The receiver is left out of the hash, so references that differ only by receiver share a
      // hash, which equals allows.
      this.getOwner();
      int result = this.getOwner().hashCode() * 31;
      result = (this.name.hashCode() + result) * 31;
      return this.signature.hashCode() + result;
   }

   @Override
   public final String toString() {
      KFunction reflected = this.reflected;
      if (reflected == null) {
         this.computeReflected();
         this.reflected = this;
         reflected = this;
      }

      if (reflected != this) {
         return reflected.toString();
      } else {
         String name = this.name;
         // For the name max this yields "function max (Kotlin reflection is not available)"; a
         // constructor, named <init>, gets its own fixed text.
         return !"<init>".equals(name) ? CommonHelpers.concat("function ", name, " (Kotlin reflection is not available)") : "constructor (Kotlin reflection is not available)";
      }
   }
}
