// Stand-in for Compose ui toAndroidFocusDirection: a FocusDirection value as a View focus direction, or null.
package unnamed;

import android.view.View;

public final class FocusSounds {
    private FocusSounds() {
    }

    public static Integer toViewDirection(int direction) {
        switch (direction) {
            case 1:
                return View.FOCUS_FORWARD;
            case 2:
                return View.FOCUS_BACKWARD;
            case 3:
                return View.FOCUS_LEFT;
            case 4:
                return View.FOCUS_RIGHT;
            case 5:
                return View.FOCUS_UP;
            case 6:
                return View.FOCUS_DOWN;
            default:
                return null;
        }
    }
}
