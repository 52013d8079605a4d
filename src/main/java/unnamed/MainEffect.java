package unnamed;

import android.content.Context;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * G6 helper: the root screen's effects. Kind 0 mirrors a StateFlow into a composition state
 * (collectAsState); kind 1 starts the network check for the current connection.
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
        if (this.kind == 1) {
            NetworkProbe.startMonitor((Context) this.first, (Boolean) this.second);
            return kotlin.Unit.INSTANCE;
        }
        return ((StateFlow) this.first).collect(this, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        ((MutableValue) this.second).setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
