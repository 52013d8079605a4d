/*
 * Marker extension of Reference that declares no members of its own.
 */
package unnamed;

public interface MotionSource extends Reference {
}
