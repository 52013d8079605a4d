// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: composable content in its own restart
// group, invoked as (composer, changed) or (argument, composer, changed).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class ComposableLambdaImpl implements Scope, ComposableFunction {
    public final int key;
    public final boolean tracked;
    private Object block;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public void update(Object block) {
        this.block = block;
    }

    public Object invoke(Composer composer, int changed) {
        return invoke((Object) composer, (Object) changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        // The changed bits pass on as given and no restart scope is registered; Compose's
        // ComposableLambdaImpl adds bits telling whether this lambda changed and has the scope
        // from endRestartGroup rerun it.
        call(block, null, c, (Integer) changed, false);
        c.endRestartGroup();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object argument, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        call(block, argument, c, (Integer) changed, true);
        c.endRestartGroup();
        return kotlin.Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    static void call(Object block, Object argument, Composer composer, int changed, boolean withArgument) {
        if (block instanceof Function3 && (withArgument || !(block instanceof Function2))) {
            ((Function3<Object, Object, Object, Object>) block).invoke(argument, composer, changed);
        } else {
            ((Function2<Object, Object, Object>) block).invoke(composer, changed);
        }
    }
}
