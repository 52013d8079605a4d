// Stand-in for an R8-merged Compose UI suspend lambda launched for a session's delegates (kinds 0,
// 1; body unknown): it completes at once.
package unnamed;

public final class NotifierTask implements SuspendFunction {
    public final Session session;
    public final Delegate delegate;
    public final byte kind;

    public NotifierTask(Session session, Delegate delegate, kotlin.coroutines.Continuation completion, byte kind) {
        this.session = session;
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
