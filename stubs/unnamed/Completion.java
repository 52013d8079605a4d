// Stand-in for kotlin.coroutines.Continuation (a suspend lambda's completion); another name of CancellableContinuation.
package unnamed;

public interface Completion extends CancellableContinuation {
}
