// Stand-in for a kotlinx.coroutines.sync Semaphore as a cancelled waiter releases it.
package unnamed;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

public final class Lock {
    public final Semaphore semaphore = SemaphoreKt.Semaphore(1, 0);

    public void release() {
        semaphore.release();
    }
}
