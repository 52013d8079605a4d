/*
 * Exception handler that, given any throwable, resumes its continuation normally with Unit, so the
 * waiting code proceeds instead of receiving the error; isOnCancelling reports false.
 */
package unnamed;
import kotlin.Unit;

public final class ResumeOnFailure extends ExceptionHandler {
    public final CancellableContinuation continuation;

    public ResumeOnFailure(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void resumeWith(Throwable e) {
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
