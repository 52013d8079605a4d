// Stand-in for androidx.window WindowMetricsCalculator.
package unnamed;

import android.content.Context;

public interface WindowMetricsCalculator {
    WindowBounds computeWindowBounds(Context context, DensityProvider densityProvider);
}
