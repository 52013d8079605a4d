// Stand-in for kotlinx BuildersKt.launch$default, handed on to CoroutineBuilders.launch.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /**
     * Unlike kotlinx's launch$default, this takes no start argument.
     */
    public static StateJob launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        SuspendFunction suspendBlock = block instanceof SuspendFunction ? (SuspendFunction) block : block::invoke;
        return CoroutineBuilders.launch(TaskScope.of(scope), CoroutineCtx.of(context), suspendBlock, mask);
    }
}
