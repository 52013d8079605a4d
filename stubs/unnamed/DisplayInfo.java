// Stand-in for Compose Density(Context): the display density and font scale of a context.
package unnamed;

import android.content.Context;

public final class DisplayInfo implements Density {
    public final float density;
    public final float fontScale;

    public DisplayInfo(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public static DisplayInfo of(Context context) {
        return new DisplayInfo(context.getResources().getDisplayMetrics().density,
                context.getResources().getConfiguration().fontScale);
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DisplayInfo && ((DisplayInfo) other).density == density
                && ((DisplayInfo) other).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }
}
