// Stand-in for androidx.core.view WindowInsetsAnimationCompat: wraps the platform animation.
package unnamed;

import android.view.WindowInsetsAnimation;

public final class xn1 {
    public final WindowInsetsAnimation animation;

    public xn1(WindowInsetsAnimation animation) {
        this.animation = animation;
    }
}
