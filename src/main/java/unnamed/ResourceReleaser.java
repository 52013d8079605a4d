/*
 * Releasable that undoes one of nine kinds of registration or UI attachment, chosen by the kind
 * byte given with the target. The target must be the class that kind casts it to, or release
 * throws ClassCastException. Kinds 0 to 7 each have their own cleanup, and any other value cancels
 * a RetryState.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ActionMode;

import com.ixrovo.vpn.R;

import java.util.LinkedHashMap;

public final class ResourceReleaser implements Releasable {
    public final byte kind;
    public final Object target;

    public ResourceReleaser(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void release() {
        Object obj = this.target;
        byte b = this.kind;
        Object result = null;
        switch (b) {
            // Unregisters an activity-result launcher key. The request-code mapping is dropped in
            // both directions only when the key is not in registeredKeys. Then the launcher, any
            // pending result, any saved result in the bundle and the contract entry are removed,
            // the last through Cleanup.run. Undelivered results are logged before being dropped.
            case 0:
                LauncherEntry launcherEntry = ((EntryHolder) obj).entry;
                if (launcherEntry != null) {
                    Registry registry = launcherEntry.registry;
                    String key = launcherEntry.key;
                    Bundle bundle = registry.savedState;
                    LinkedHashMap pendingResults = registry.pendingResults;
                    if (!registry.registeredKeys.contains(key)) {
                        Integer requestCode = registry.requestCodes.remove(key);
                        if (requestCode != null) {
                            registry.codeToKey.remove(requestCode);
                        }
                    }
                    registry.launchers.remove(key);
                    if (pendingResults.containsKey(key)) {
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + pendingResults.get(key));
                        pendingResults.remove(key);
                    }
                    if (bundle.containsKey(key)) {
                        // From UPSIDE_DOWN_CAKE on, ResultCompat reads the saved entry. Earlier
                        // releases fetch the Parcelable and keep it only if it is an
                        // ActivityResult; otherwise the warning prints null.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            result = ResultCompat.readResult(key, bundle);
                        } else {
                            Parcelable parcelable = bundle.getParcelable(key);
                            if (ActivityResult.class.isInstance(parcelable)) {
                                result = parcelable;
                            }
                        }
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + ((ActivityResult) result));
                        bundle.remove(key);
                    }
                    if (registry.contracts.get(key) != null) {
                        Cleanup.run(registry.contracts.remove(key));
                    }
                } else {
                    // Releasing before the holder has an entry fails through CoroutineGuard.fail.
                    CoroutineGuard.fail("Launcher has not been initialized");
                }
                return;
            case 1:
                DialogHandle dialogHandle = (DialogHandle) obj;
                dialogHandle.dismiss();
                dialogHandle.host.detach();
                return;
            case 2:
                ComposePopup composePopup = (ComposePopup) obj;
                // The popup is disposed and untagged first, and removeViewImmediate then detaches
                // it from the window synchronously, before release returns.
                composePopup.dispose();
                composePopup.setTag(R.id.view_tree_lifecycle_owner, null);
                composePopup.windowManager.removeViewImmediate(composePopup);
                return;
            case 3:
                ActionModeHolder actionModeHolder = (ActionModeHolder) obj;
                ActionModeController actionModeController = actionModeHolder.controller;
                ModeCallback modeCallback = actionModeController.callback;
                // The callback is told first, then the controller is dismissed and the platform
                // ActionMode finished. Clearing the field afterwards lets a second release skip
                // finish.
                if (modeCallback != null) {
                    modeCallback.onDestroy();
                }
                actionModeController.dismiss();
                ActionMode actionMode = actionModeHolder.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                actionModeHolder.actionMode = null;
                return;
            case 4:
                KeyInput keyInput = (KeyInput) ((StateHolder) obj).state.getValue();
                // The state may hold no KeyInput yet, in which case nothing is closed.
                if (keyInput != null) {
                    keyInput.close();
                    return;
                }
                return;
            case 5:
                ((IpcResult) obj).dispose();
                return;
            case 6:
                ((ListenerHolder) obj).listener = null;
                return;
            case 7:
                TokenHolder tokenHolder = (TokenHolder) obj;
                Token token = tokenHolder.token;
                if (token != null) {
                    // Marks the token invalid for anyone else still holding it, then drops this
                    // holder's reference.
                    token.valid = false;
                }
                tokenHolder.token = null;
                return;
            default:
                // Any kind above 7 lands here. The state is flagged cancelled and its retry count
                // reset before onCancelled runs, so the callback sees the final values.
                RetryState retryState = (RetryState) obj;
                retryState.cancelled = true;
                retryState.retries = 0;
                retryState.onCancelled();
                return;
        }
    }
}
