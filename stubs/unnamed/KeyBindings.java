// Stand-in for Compose foundation platformDefaultKeyMapping, for the keys the stand-in commands cover.
package unnamed;

import android.view.KeyEvent;

public final class KeyBindings {
    public static final KeyBindings shortcuts = new KeyBindings();

    public KeyBinding find(KeyEvent event) {
        if (event.isCtrlPressed() && event.getKeyCode() == KeyEvent.KEYCODE_A) {
            return KeyBinding.SELECT_ALL;
        }
        // Ignores Shift and Ctrl here, so Ctrl+Left gives LEFT_CHAR where Compose gives LEFT_WORD.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return KeyBinding.LEFT_CHAR;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return KeyBinding.RIGHT_CHAR;
            case KeyEvent.KEYCODE_MOVE_HOME:
                return KeyBinding.HOME;
            case KeyEvent.KEYCODE_MOVE_END:
                return KeyBinding.END;
            case KeyEvent.KEYCODE_DEL:
                return KeyBinding.DELETE_PREV_CHAR;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                return KeyBinding.DELETE_NEXT_CHAR;
            default:
                return null;
        }
    }
}
