// Stand-in for Compose LaunchedEffectImpl: launches the block on the composition's context when remembered,
// cancels it when forgotten.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class LaunchedEffectEntry implements Composer.RememberObserver {
    private final CoroutineCtx context;
    private final SuspendFunction block;
    private Job job;

    public LaunchedEffectEntry(CoroutineCtx context, SuspendFunction block) {
        this.context = context;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRemembered() {
        if (job != null) {
            job.cancel(null);
        }
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context instanceof CoroutineCtx.View ? ((CoroutineCtx.View) context).context : context), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (Function2) block);
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            // Cancels with no cause, where LaunchedEffectImpl passes a LeaveCompositionException.
            job.cancel(null);
            job = null;
        }
    }
}
