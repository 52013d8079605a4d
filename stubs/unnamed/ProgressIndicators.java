package unnamed;

import android.widget.ProgressBar;

// Stand-in for material3 CircularProgressIndicator: an indeterminate ProgressBar.
public final class ProgressIndicators {
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        // Color, stroke width, track color, cap and gap are ignored here, unlike Material3.
        composer.emitView("Progress", ProgressBar::new, modifier).setIndeterminate(true);
    }
}
