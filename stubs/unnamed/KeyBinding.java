// Stand-in for Compose foundation KeyCommand; repeatable is its editsText.
package unnamed;

public enum KeyBinding {
    LEFT_CHAR(false), RIGHT_CHAR(false), HOME(false), END(false), SELECT_ALL(false),
    DELETE_PREV_CHAR(true), DELETE_NEXT_CHAR(true);

    public final boolean repeatable;

    KeyBinding(boolean repeatable) {
        this.repeatable = repeatable;
    }
}
