// Stand-in for kotlinx.coroutines UndispatchedKt.startUndispatchedOrReturn.
package unnamed;

import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public final class SuspendRunner {
    private SuspendRunner() {
    }

    public static Object runSuspend(Object coroutine, Object receiver, SuspendFunction block) {
        return UndispatchedKt.startUndispatchedOrReturn((ScopeCoroutine) coroutine, receiver, block);
    }
}
