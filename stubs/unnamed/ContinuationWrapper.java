// Stand-in for kotlinx.coroutines ScopeCoroutine (a block run in place under the caller's continuation).
package unnamed;

import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ContinuationWrapper extends ScopeCoroutine<Object> {
    public ContinuationWrapper(CtxContinuation uCont, CoroutineCtx context) {
        super(context, uCont);
    }
}
