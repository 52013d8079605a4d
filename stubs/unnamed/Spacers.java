package unnamed;

import android.view.View;

// Stand-in for foundation Spacer: an empty view sized by its modifier.
public final class Spacers {
    public static void render(Modifier modifier, Composer composer, int changed) {
        composer.emitView("Spacer", View::new, modifier);
    }
}
