// Stand-in for kotlin.coroutines.Continuation (the continuation a completion handler resumes).
package unnamed;

public interface CancellableContinuation extends kotlin.coroutines.Continuation<Object> {
}
