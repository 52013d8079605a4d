// Stand-in for androidx.core WindowInsetsCompat.Impl29: holds the platform insets (c) of its compat host.
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public abstract class no1 {
    public final WindowInsetsCompat host;
    public final WindowInsets c;

    public no1(WindowInsetsCompat host, WindowInsets insets) {
        this.host = host;
        this.c = insets;
    }

    public abstract void o(View rootView);

    public abstract Insets h(int typeMask);

    public abstract Insets i(int typeMask);

    public abstract boolean t(int typeMask);
}
