// Stand-in for kotlinx.coroutines.Job under its shrunk member names (b = isActive, a = cancel).
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public interface k90 extends Job {
    default boolean b() {
        return isActive();
    }

    default void a(CancellationException cause) {
        cancel(cause);
    }
}
