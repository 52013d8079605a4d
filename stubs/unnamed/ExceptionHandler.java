// Stand-in for kotlinx.coroutines JobNode: a completion handler (usable with Job.invokeOnCompletion).
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ExceptionHandler implements Function1<Throwable, kotlin.Unit> {
    public abstract boolean isOnCancelling();

    public abstract void resumeWith(Throwable cause);

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        resumeWith(cause);
        return kotlin.Unit.INSTANCE;
    }
}
