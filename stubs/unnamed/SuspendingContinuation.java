// Stand-in for kotlinx.coroutines DispatchedCoroutine: the block runs on its own dispatcher and its
// result reaches the caller either at once (decision 2) or by resuming the caller (decision 1).
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class SuspendingContinuation extends ScopeCoroutine<Object> {
    public static final long DECISION_OFFSET;

    static {
        try {
            DECISION_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(SuspendingContinuation.class.getDeclaredField("decision"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile int decision;

    public SuspendingContinuation(CtxContinuation uCont, CoroutineCtx context) {
        super(context, uCont);
    }

    @Override
    protected void afterCompletion(Object state) {
        afterResume(state);
    }

    @Override
    protected void afterResume(Object state) {
        if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, DECISION_OFFSET, 0, 2)) {
            return;
        }
        if (decision != 1) {
            throw new IllegalStateException("Already resumed");
        }
        super.afterCompletion(state);
    }

    public final void completeExceptionally(ErrorHolder failure) {
        resumeWith(ResultKt.createFailure(failure.exception));
    }

    // The job state, a failure given as a ResultFailure.
    public final Object getResult() {
        // Unlike kotlinx, this never suspends or sets decision 1, and it returns a failure instead
        // of throwing it.
        Object state = getState$kotlinx_coroutines_core();
        if (state instanceof CompletedExceptionally) {
            return new ResultFailure(((CompletedExceptionally) state).cause);
        }
        return state;
    }
}
