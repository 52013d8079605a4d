/*
 * Immutable rectangle given by four float edges plus four corner radii, each radius packing two
 * floats into a long. Edges are compared with Float.compare and radii with
 * PackedFloats.packedEquals. toString uses the shortest form the radii allow.
 */
package unnamed;

public final class RoundRect {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;
   public final long topLeftRadius;
   public final long topRightRadius;
   public final long bottomRightRadius;
   public final long bottomLeftRadius;

   static {
      Geometry.create(0.0F, 0.0F, 0.0F, 0.0F, 0L);
   }

   public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.topLeftRadius = topLeftRadius;
      this.topRightRadius = topRightRadius;
      this.bottomRightRadius = bottomRightRadius;
      this.bottomLeftRadius = bottomLeftRadius;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RoundRect)) {
         return false;
      } else if (Float.compare(this.left, ((RoundRect)other).left) != 0) {
         return false;
      } else if (Float.compare(this.top, ((RoundRect)other).top) != 0) {
         return false;
      } else if (Float.compare(this.right, ((RoundRect)other).right) != 0) {
         return false;
      } else if (Float.compare(this.bottom, ((RoundRect)other).bottom) != 0) {
         return false;
      } else if (!PackedFloats.packedEquals(this.topLeftRadius, ((RoundRect)other).topLeftRadius)) {
         return false;
      } else if (!PackedFloats.packedEquals(this.topRightRadius, ((RoundRect)other).topRightRadius)) {
         return false;
      } else if (!PackedFloats.packedEquals(this.bottomRightRadius, ((RoundRect)other).bottomRightRadius)) {
         return false;
      } else {
         return PackedFloats.packedEquals(this.bottomLeftRadius, ((RoundRect)other).bottomLeftRadius);
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the four edges and then the four radii in declaration order with multiplier 31; the
      // last radius hash is added without a final multiply.
      int result = Float.hashCode(this.left) * 31;
      result = CommonHelpers.hashFloat(this.top, result, 31);
      result = CommonHelpers.hashFloat(this.right, result, 31);
      result = CommonHelpers.hashFloat(this.bottom, result, 31);
      result = CommonHelpers.hashLong(result, 31, this.topLeftRadius);
      result = CommonHelpers.hashLong(result, 31, this.topRightRadius);
      result = CommonHelpers.hashLong(result, 31, this.bottomRightRadius);
      return Long.hashCode(this.bottomLeftRadius) + result;
   }

   // Радиусы углов упакованы в long: x в старших 32 битах, y в младших.
   @Override
   public final String toString() {
      String rectString = Geometry.floatToString(this.left) + ", " + Geometry.floatToString(this.top) + ", " + Geometry.floatToString(this.right) + ", " + Geometry.floatToString(this.bottom);
      // The three chained pairwise checks mean all four corners are equal; then one circular
      // radius, where x equals y, prints as radius=, and an elliptical one prints x= and y=.
      if (PackedFloats.packedEquals(this.topLeftRadius, this.topRightRadius) && PackedFloats.packedEquals(this.topRightRadius, this.bottomRightRadius) && PackedFloats.packedEquals(this.bottomRightRadius, this.bottomLeftRadius)) {
         // For example, every corner packing x=4 and y=4 gives the radius= form, while x=4 and y=2
         // gives the x=, y= form; because == is used here, a NaN radius takes the x/y branch.
         return Float.intBitsToFloat((int)(this.topLeftRadius >> 32)) == Float.intBitsToFloat((int)(this.topLeftRadius & 4294967295L)) ? "RoundRect(rect=" + rectString + ", radius=" + Geometry.floatToString(Float.intBitsToFloat((int)(this.topLeftRadius >> 32))) + ")" : CommonHelpers.startBuilder("RoundRect(rect=", rectString, ", x=", Geometry.floatToString(Float.intBitsToFloat((int)(this.topLeftRadius >> 32))), ", y=").append(Geometry.floatToString(Float.intBitsToFloat((int)(this.topLeftRadius & 4294967295L)))).append(")").toString();
      } else {
         // When the corners differ, each radius is printed with PackedFloats.packedToString, in
         // order top-left, top-right, bottom-right, bottom-left.
         return CommonHelpers.startBuilder("RoundRect(rect=", rectString, ", topLeft=", PackedFloats.packedToString(this.topLeftRadius), ", topRight=").append(PackedFloats.packedToString(this.topRightRadius)).append(", bottomRight=").append(PackedFloats.packedToString(this.bottomRightRadius)).append(", bottomLeft=").append(PackedFloats.packedToString(this.bottomLeftRadius)).append(")").toString();
      }
   }
}
