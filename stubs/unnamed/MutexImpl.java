// Stand-in for kotlinx.coroutines.sync MutexImpl as a cancelled waiter releases it: the owner
// field (OWNER updater) and unlock, handed on to a real kotlinx Mutex.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class MutexImpl {
    public static final AtomicReferenceFieldUpdater<MutexImpl, Object> OWNER =
            AtomicReferenceFieldUpdater.newUpdater(MutexImpl.class, Object.class, "owner");

    public volatile Object owner;
    public final Mutex mutex = MutexKt.Mutex(false);

    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
