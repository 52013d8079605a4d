// Stand-in for the rememberCoroutineScope scope: the composition's context (Dispatchers.Main, its job).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CompositionScope implements TaskScope {
    private final CoroutineContext context;

    public CompositionScope(CoroutineCtx context) {
        this.context = context instanceof CoroutineCtx.View ? ((CoroutineCtx.View) context).context : context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
