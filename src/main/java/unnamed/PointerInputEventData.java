/*
 * Value type for one pointer event, compared, hashed and printed across all thirteen fields.
 * Packed positions and offsets are compared with Offset.isSame and printed with Offset.toText. The
 * id goes through EventUtils and the type through PointerTypeNames.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Immutable snapshot of one pointer event; the long fields hold packed values handled through
 * Offset.
 */
public final class PointerInputEventData {
    public final long pointerId;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean activeHover;
    /**
     * The constructor stores the caller's list reference without copying it, and equals and
     * hashCode read whatever it holds at call time.
     */
    public final ArrayList historical;
    public final long scrollDelta;
    public final float scaleGestureFactor;
    public final long panGestureOffset;
    public final long originalEventPosition;

    public PointerInputEventData(long pointerId, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.pointerId = pointerId;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PointerInputEventData) {
                PointerInputEventData pointerInputEventData = (PointerInputEventData) o;
                // Floats go through Float.compare, so NaN equals NaN while 0.0 and -0.0 differ.
                // historical is compared element by element via ArrayList.equals. The checks run
                // in field order and stop at the first mismatch.
                if (EventUtils.sameId(this.pointerId, pointerInputEventData.pointerId) && this.uptime == pointerInputEventData.uptime && Offset.isSame(this.positionOnScreen, pointerInputEventData.positionOnScreen) && Offset.isSame(this.position, pointerInputEventData.position) && this.down == pointerInputEventData.down && Float.compare(this.pressure, pointerInputEventData.pressure) == 0 && this.type == pointerInputEventData.type && this.activeHover == pointerInputEventData.activeHover && this.historical.equals(pointerInputEventData.historical) && Offset.isSame(this.scrollDelta, pointerInputEventData.scrollDelta) && Float.compare(this.scaleGestureFactor, pointerInputEventData.scaleGestureFactor) == 0 && Offset.isSame(this.panGestureOffset, pointerInputEventData.panGestureOffset) && Offset.isSame(this.originalEventPosition, pointerInputEventData.originalEventPosition)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order equals tests them, seeded with pointerId × 31, with
        // historical's hash added directly and originalEventPosition added last. The CodeUtils
        // helpers differ in argument order: longHash and booleanHash take the running hash, 31 and
        // the value, while floatHash and intHash take the value, the hash and 31. A field added to
        // equals must be folded in here too, or equal events could hash apart.
        int hash1 = CodeUtils.booleanHash(CodeUtils.longHash(CodeUtils.longHash(CodeUtils.longHash(Long.hashCode(this.pointerId) * 31, 31, this.uptime), 31, this.positionOnScreen), 31, this.position), 31, this.down);
        int hash2 = CodeUtils.floatHash(this.pressure, hash1, 31);
        int hash3 = CodeUtils.booleanHash(CodeUtils.intHash(this.type, hash2, 31), 31, this.activeHover);
        int hash4 = CodeUtils.longHash((this.historical.hashCode() + hash3) * 31, 31, this.scrollDelta);
        int hash5 = CodeUtils.longHash(CodeUtils.floatHash(this.scaleGestureFactor, hash4, 31), 31, this.panGestureOffset);
        return Long.hashCode(this.originalEventPosition) + hash5;
    }

    @Override
    public final String toString() {
        // Each packed value is shown through its formatter rather than as the raw long, and the
        // historical list through its own toString.
        return "PointerInputEventData(id=" + EventUtils.toIdString(this.pointerId) + ", uptime=" + this.uptime + ", positionOnScreen=" + Offset.toText(this.positionOnScreen) + ", position=" + Offset.toText(this.position) + ", down=" + this.down + ", pressure=" + this.pressure + ", type=" + PointerTypeNames.nameOf(this.type) + ", activeHover=" + this.activeHover + ", historical=" + this.historical + ", scrollDelta=" + Offset.toText(this.scrollDelta) + ", scaleGestureFactor=" + this.scaleGestureFactor + ", panGestureOffset=" + Offset.toText(this.panGestureOffset) + ", originalEventPosition=" + Offset.toText(this.originalEventPosition) + ")";
    }
}
