// Stand-in for Compose ui PointerId equals/toString and KeyEvent.type (Unknown 0, KeyUp 1, KeyDown 2).
package unnamed;

import android.view.KeyEvent;

public final class EventUtils {
    private EventUtils() {
    }

    public static boolean sameId(long a, long b) {
        return a == b;
    }

    public static String toIdString(long id) {
        return "PointerId(value=" + id + ")";
    }

    public static int keyEventType(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
