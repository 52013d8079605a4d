// Stand-in for the default context of kotlinx launch$default/async$default (EmptyCoroutineContext:
// the scope's dispatcher applies, Dispatchers.Default when it has none).
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class DispatcherHolder {
    public static final CoroutineCtx Default = CoroutineCtx.of(EmptyCoroutineContext.INSTANCE);

    private DispatcherHolder() {
    }
}
