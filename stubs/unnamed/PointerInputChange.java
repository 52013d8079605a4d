// Stand-in for Compose ui PointerInputChange (positions and deltas as packed Offsets).
package unnamed;

public final class PointerInputChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final long scrollDelta;
    public boolean consumed;

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, long scrollDelta) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.scrollDelta = scrollDelta;
    }

    public void consume() {
        consumed = true;
    }
}
