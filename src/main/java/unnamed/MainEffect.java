package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The root screen's effects. Kind 0 mirrors a StateFlow into a composition state
 * (collectAsState); kind 1 starts the network check for the current connection; kind 2 installs
 * the offered update; kind 3 runs the automatic update check (pre-releases when they are on).
 */
final class MainEffect implements SuspendFunction, FlowCollector {
    private final Object first;
    private final Object second;
    private final byte kind;

    MainEffect(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Kinds 2 and 3 hand back a suspending call's result, kind 1 returns at once, and any
        // other kind collects the flow.
        if (this.kind == 2) {
            return install((Continuation) continuation);
        }
        if (this.kind == 3) {
            return new UpdateChecker(((SharedPreferences) this.first).getBoolean("prerelease", false))
                    .check((Continuation) continuation);
        }
        if (this.kind == 1) {
            NetworkProbe.startMonitor((Context) this.first, (Boolean) this.second);
            return kotlin.Unit.INSTANCE;
        }
        // StateFlow collection never completes normally, so this returns only on cancellation;
        // every value arrives through emit below.
        return ((StateFlow) this.first).collect(this, (Continuation) continuation);
    }

    /** Kind 2: downloads and installs the release; a failure is logged, not thrown into the screen's scope. */
    private Object install(Continuation outer) {
        // A failure resumed after suspension becomes a log line and Unit, so the screen's
        // coroutine always resumes normally.
        Continuation guarded = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return outer.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                if (result instanceof kotlin.Result.Failure) {
                    NetLog.error("update: install failed", ((kotlin.Result.Failure) result).exception);
                }
                outer.resumeWith(kotlin.Unit.INSTANCE);
            }
        };
        try {
            Object result = UpdateManager.INSTANCE.downloadAndInstall((Context) this.first, (ReleaseInfo) this.second,
                    guarded);
            // When the call suspends, the wrapper delivers the outcome later; a direct result is
            // replaced by Unit.
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
        } catch (Exception e) {
            NetLog.error("update: install failed", e);
            return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        ((MutableValue) this.second).setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
