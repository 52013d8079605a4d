/*
 * Immutable key bundling a context, density, packed size and shape, with value-based equals and
 * hashCode so that equal bundles find the same map entry.
 */
package unnamed;

import android.content.Context;

public final class ContextKey {
    public final Context context;
    public final Density density;
    public final long size;
    public final ShapeSpec shape;

    public ContextKey(Context context, Density density, long size, ShapeSpec shape) {
        this.context = context;
        this.density = density;
        this.size = size;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        Class<?> cls = other != null ? other.getClass() : null;
        // Requires the exact same runtime class, then compares all four fields, with the size
        // compared through PackedPair.packedEquals rather than ==.
        if (ContextKey.class.equals(cls)) {
            ContextKey otherKey = (ContextKey) other;
            if (ListsKt.areEqual(this.context, otherKey.context) && ListsKt.areEqual(this.density, otherKey.density)) {
                int marker = ValueClassDefaults.marker;
                if (PackedPair.packedEquals(this.size, otherKey.size) && this.shape.equals(otherKey.shape)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds context, density and size together with multiplier 31, then adds the shape hash,
        // so every field that equals compares feeds in.
        int hash = (this.context.hashCode() * 31) + this.density.hashCode();
        int marker = ValueClassDefaults.marker;
        return this.shape.hashCode() + CodeUtils.longHash(hash * 31, 31, this.size);
    }
}
