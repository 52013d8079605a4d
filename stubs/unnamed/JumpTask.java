// Stand-in for the Compose coroutine lambda that hands a bring-into-view request to its handler.
package unnamed;

import kotlin.coroutines.Continuation;

public final class JumpTask implements BiFunction {
    public final Scroller node;
    public final long offset;
    public final ScrollAction handler;
    public final JumpRequest request;

    public JumpTask(Scroller node, long offset, ScrollAction handler, JumpRequest request, Continuation completion) {
        this.node = node;
        this.offset = offset;
        this.handler = handler;
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        handler.bringIntoView(request);
        return kotlin.Unit.INSTANCE;
    }
}
