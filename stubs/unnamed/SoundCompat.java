// Stand-in for Compose ui's API 31 helper around SoundEffectConstants.getConstantForFocusDirection.
package unnamed;

import android.view.SoundEffectConstants;

public final class SoundCompat {
    public static final SoundCompat instance = new SoundCompat();

    public int effectFor(int direction, boolean repeating) {
        return SoundEffectConstants.getConstantForFocusDirection(direction, repeating);
    }
}
