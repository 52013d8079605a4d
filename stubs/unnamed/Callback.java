// Stand-in for kotlinx MutexImpl.CancellableContinuationWithOwner (a waiter; no members used).
package unnamed;

public final class Callback {
}
