// Stand-in for a Compose UI session that fans out to delegates on its coroutine scope.
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;

public final class Session {
    public final DelegateSet slots = new DelegateSet();
    public Object pending;
    public Delegate current;
    private final TaskScope scope;

    public Session(TaskScope scope) {
        this.scope = scope;
    }

    public TaskScope scope() {
        return scope;
    }

    public void cancelAll() {
        CoroutineScopeKt.cancel(scope, null);
        slots.clear();
        pending = null;
        current = null;
    }
}
