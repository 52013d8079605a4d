// Stand-in for androidx.core WindowInsetsCompat.Impl29 (package-private there; WindowInsetsImpl30 extends this): holds the platform insets of its compat host.
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public abstract class Impl29 {
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;

    public Impl29(WindowInsetsCompat host, WindowInsets insets) {
        this.host = host;
        this.platformInsets = insets;
    }

    public abstract void copyRootViewBounds(View rootView);

    public abstract Insets getInsets(int typeMask);

    public abstract Insets getInsetsIgnoringVisibility(int typeMask);

    public abstract boolean isVisible(int typeMask);
}
