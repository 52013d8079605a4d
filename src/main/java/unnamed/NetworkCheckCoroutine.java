/*
 * Carries the context, start time and VPN flag of one network check into the coroutine launch;
 * when invoked with the launch's scope and continuation it runs the suspend check function with
 * them.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** The launch block of NetworkProbe.startMonitor: runs the suspend NetworkCheckCoroutine. */
public final class NetworkCheckCoroutine implements SuspendFunction {
    private final Context context;
    private final long startTime;
    private final boolean isVpn;

    public NetworkCheckCoroutine(Context context, long startTime, boolean isVpn, Continuation<?> completion) {
        this.context = context;
        this.startTime = startTime;
        this.isVpn = isVpn;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        // The check's own return value, including the suspended marker, is handed back unchanged
        // to the caller.
        return NetworkCheckCoroutineKt.NetworkCheckCoroutine((CoroutineScope) scope, context, startTime, isVpn,
                (Continuation<? super kotlin.Unit>) continuation);
    }
}
