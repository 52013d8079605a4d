// Stand-in for kotlinx.coroutines JobNode: a job completion handler.
package unnamed;

public abstract class ExceptionHandler {
    public abstract boolean isOnCancelling();

    public abstract void resumeWith(Throwable cause);
}
