/*
 * Immutable value that pairs a group number with an optional data offset. Equality, hashing and
 * the text form all derive from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectLocation {
    public final int group;
    public final Integer dataOffset;

    public ObjectLocation(int group, Integer dataOffset) {
        this.group = group;
        this.dataOffset = dataOffset;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectLocation)) {
            return false;
        }
        ObjectLocation that = (ObjectLocation) other;
        if (this.group != that.group) {
            return false;
        }
        // Null-safe comparison: two null offsets are equal, and a null offset never equals a
        // non-null one.
        if (!Intrinsics.areEqual(this.dataOffset, that.dataOffset)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = Integer.hashCode(this.group);
        Integer num = this.dataOffset;
        // The hash is the group hash times 31 plus the offset hash, or plus 0 for a null offset.
        // For example, group 2 with offset 5 gives 2*31+5 = 67.
        return (result * 31) + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}
