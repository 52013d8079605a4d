package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs a blocking piece of screen work on the IO dispatcher, in a coroutine of the
 * screen's scope; the work hands its results to the main thread through post.
 */
final class ScreenWork implements SuspendFunction {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Runnable body;
    private final boolean onIo;

    private ScreenWork(Runnable body, boolean onIo) {
        this.body = body;
        this.onIo = onIo;
    }

    static void launch(TaskScope scope, Runnable body) {
        CoroutineBuilders.launch(scope, null, new ScreenWork(body, false), 3);
    }

    static void post(Runnable action) {
        // The only way back to the main thread for body's results.
        MAIN.post(action);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The first run only switches to the IO dispatcher and runs a copy with onIo true, so body
        // always runs there, never on the caller's dispatcher.
        if (!this.onIo) {
            return BuildersKt.withContext(Dispatchers.getIO(), new ScreenWork(this.body, true),
                    (kotlin.coroutines.Continuation) continuation);
        }
        this.body.run();
        return kotlin.Unit.INSTANCE;
    }
}
