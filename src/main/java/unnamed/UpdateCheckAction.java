package unnamed;

import android.content.Context;
import kotlin.Unit;

/**
 * The "check updates" button: runs the manual update check in the screen's scope. The check
 * (UpdateNotifier) toasts the newest version or the error, and a newer release opens the update
 * dialog through UpdateManager.availableUpdate.
 */
public final class UpdateCheckAction implements ValueProvider, SuspendFunction {
    public final String debugText;
    public final TaskScope scope;
    public final Context context;
    public final AppSettings settings;
    public final String latestText;
    public final String errorFormat;
    public final String foundText;

    public UpdateCheckAction(String debugText, TaskScope scope, Context context, AppSettings settings, String latestText,
            String errorFormat, String foundText) {
        this.debugText = debugText;
        this.scope = scope;
        this.context = context;
        this.settings = settings;
        this.latestText = latestText;
        this.errorFormat = errorFormat;
        this.foundText = foundText;
    }

    @Override
    public final Object get() {
        // Returns at once; the check runs later, in invoke, inside the screen's scope.
        CoroutineBuilders.launch(this.scope, null, this, 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A new notifier is built for each run; its check may suspend, and its result is handed
        // back to the coroutine.
        return new UpdateNotifier((byte) 0, this.settings, this.latestText, this.errorFormat, this.debugText,
                this.foundText, this.context).check((kotlin.coroutines.Continuation) continuation);
    }
}
