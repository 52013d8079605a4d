/*
 * Loads the installed applications for the app picker in two hops. The kind-1 instance runs a
 * fresh kind-2 copy inside withContext on the IO dispatcher. That copy queries the package
 * manager, builds an AppEntry for each app other than this one, and hands the finished list to the
 * shared apps state through ScreenWork.post.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The picker's loading effect. Kind 1 switches to the IO dispatcher, where kind 2 reads the
 * installed apps (without this app) and hands the list to the apps state on the main thread.
 */
public final class AppListLoader implements SuspendFunction {
    public final Context context;
    public final ValueState apps;
    public final CtxContinuation completion;
    public final byte kind;

    public AppListLoader(Context context, ValueState apps, CtxContinuation completion, byte kind) {
        this.context = context;
        this.apps = apps;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.kind == 1) {
            // The kind-2 copy gets no completion of its own; withContext carries the caller's
            // continuation and resumes it once the IO work returns.
            return BuildersKt.withContext(Dispatchers.getIO(), new AppListLoader(this.context, this.apps, null, (byte) 2),
                    (kotlin.coroutines.Continuation) continuation);
        }
        PackageManager pm = this.context.getPackageManager();
        String own = this.context.getPackageName();
        final ArrayList<AppEntry> list = new ArrayList<>();
        // Flags 0 asks for the installed applications without extra metadata.
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            // This app's own package is skipped, so it never appears in the picker.
            if (!own.equals(info.packageName)) {
                // The label is whatever loadLabel returns, turned into a String. The entry is
                // marked as a system app when FLAG_SYSTEM is set in its flags.
                list.add(new AppEntry(String.valueOf(info.loadLabel(pm)), info.packageName,
                        (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0));
            }
        }
        // The list is complete before it is posted, so the state receives the whole list in one
        // write rather than being filled from the IO thread.
        ScreenWork.post(() -> ((MutableValue) this.apps).setValue(list));
        return kotlin.Unit.INSTANCE;
    }
}
