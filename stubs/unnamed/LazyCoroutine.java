// Stand-in for kotlinx.coroutines LazyStandaloneCoroutine: the block starts when the job is started.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.intrinsics.CancellableKt;

public final class LazyCoroutine extends StateJob {
    private final Continuation continuation;

    public LazyCoroutine(CoroutineCtx context, SuspendFunction block) {
        super(context, false);
        continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    protected void onStart() {
        CancellableKt.startCoroutineCancellable(continuation, this);
    }
}
