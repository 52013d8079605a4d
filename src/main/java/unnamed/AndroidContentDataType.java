/*
 * Value wrapper for an autofill type code, kept as a byte and compared by that byte.
 */
package unnamed;

public final class AndroidContentDataType {
   public final byte androidAutofillType;

   public AndroidContentDataType(int androidAutofillType) {
      super();
      // The cast keeps only the low 8 bits, so 300 is stored as 44 and 255 as -1.
      this.androidAutofillType = (byte)androidAutofillType;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof AndroidContentDataType) {
         return this.androidAutofillType == ((AndroidContentDataType)other).androidAutofillType;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.androidAutofillType);
   }

   @Override
   public final String toString() {
      // Renders, for example, AndroidContentDataType(androidAutofillType=1).
      return CommonHelpers.concatInt("AndroidContentDataType(androidAutofillType=", this.androidAutofillType, ")");
   }
}
