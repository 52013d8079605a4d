// Stand-in for kotlinx.coroutines StandaloneCoroutine: a real AbstractCoroutine whose uncaught
// failure goes to the context's exception handler.
package unnamed;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class StateJob extends AbstractCoroutine<Object> {
    public StateJob(CoroutineCtx context, boolean active) {
        super(context, true, active);
    }

    public final void start(StartMode start, StateJob receiver, SuspendFunction block) {
        start(start.start, receiver, block);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
