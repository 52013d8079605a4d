/*
 * Immutable holder of four longs, compared field by field with PackedPair.packedEquals.
 */
package unnamed;

public final class FourLongTuple {
   public final long first;
   public final long second;
   public final long third;
   public final long fourth;

   public FourLongTuple(long first, long second, long third, long fourth) {
      super();
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FourLongTuple)) {
         return false;
      } else {
         FourLongTuple that = (FourLongTuple)other;
         // Compares first, second, third and fourth in order; the first field that differs decides
         // the result.
         return !PackedPair.packedEquals(this.first, that.first) ? false : (!PackedPair.packedEquals(this.second, that.second) ? false : (!PackedPair.packedEquals(this.third, that.third) ? false : PackedPair.packedEquals(this.fourth, that.fourth)));
      }
   }

   @Override
   public final int hashCode() {
      // Folds the hashes of the first three longs with multiplier 31 through
      // CommonHelpers.hashLong, then adds the fourth long's hash without a final multiply, keeping
      // the order of fields significant.
      int result = CommonHelpers.hashLong(CommonHelpers.hashLong(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
      return Long.hashCode(this.fourth) + result;
   }
}
