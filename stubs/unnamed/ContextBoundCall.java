// Stand-in for kotlinx.coroutines UndispatchedCoroutine: runs in place on the caller's dispatcher
// with its own context installed around the block.
package unnamed;

import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ContextBoundCall extends ScopeCoroutine<Object> {
    public final CoroutineCtx context;

    public ContextBoundCall(CoroutineCtx context, CtxContinuation uCont) {
        super(context, uCont);
        this.context = CoroutineCtx.of(getContext());
    }
}
