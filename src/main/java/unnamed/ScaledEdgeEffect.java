/*
 * EdgeEffect that stores a density-based scale and sets pullDistance back to zero on every absorb,
 * pull and release before passing the call to the platform implementation.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ScaledEdgeEffect extends EdgeEffect {
   public float pullDistance;
   public final float scale;

   public ScaledEdgeEffect(Context context) {
      super(context);
      // Multiplying by 1.0F leaves the value unchanged, so scale equals the display density, for
      // example 2.0 on a density-2 screen.
      this.scale = DisplayInfo.of(context).density * 1.0F;
   }

   @Override
   public final void onAbsorb(int velocity) {
      this.pullDistance = 0.0F;
      super.onAbsorb(velocity);
   }

   @Override
   public final void onPull(float deltaDistance) {
      this.pullDistance = 0.0F;
      super.onPull(deltaDistance);
   }

   @Override
   public final void onPull(float deltaDistance, float displacement) {
      this.pullDistance = 0.0F;
      super.onPull(deltaDistance, displacement);
   }

   @Override
   public final void onRelease() {
      this.pullDistance = 0.0F;
      super.onRelease();
   }
}
