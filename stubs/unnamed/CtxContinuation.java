// Stand-in for kotlin.coroutines.Continuation whose context is seen as a CoroutineCtx.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public interface CtxContinuation extends CancellableContinuation {
    @Override
    CoroutineCtx getContext();

    // A caller's continuation; it is resumed through its own dispatcher.
    static CtxContinuation of(Continuation continuation) {
        if (continuation instanceof CtxContinuation) {
            return (CtxContinuation) continuation;
        }
        CoroutineCtx context = CoroutineCtx.of(continuation.getContext());
        return new CtxContinuation() {
            @Override
            public CoroutineCtx getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(continuation), result, null);
            }
        };
    }
}
