// Stand-in for androidx.activity.result.ActivityResultRegistry of a ComponentActivity: a launched contract's
// result goes to the callback registered under its key, or waits in pendingResults / savedState for one.
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.ixrovo.vpn.MainActivity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Random;

public final class Registry {
    public final Bundle savedState = new Bundle();
    public final LinkedHashMap<String, Object> pendingResults = new LinkedHashMap<>();
    public final HashSet<String> registeredKeys = new HashSet<>();
    public final HashMap<String, Integer> requestCodes = new HashMap<>();
    public final HashMap<Integer, String> codeToKey = new HashMap<>();
    public final HashMap<String, LauncherEntry> launchers = new HashMap<>();
    public final HashMap<String, Object> contracts = new HashMap<>();
    private final ComponentActivity activity;
    private final Random random = new Random();

    public Registry(ComponentActivity activity) {
        this.activity = activity;
    }

    public LauncherEntry register(String key, CoroutineBuilders contract, PropertyGetter callback) {
        if (!requestCodes.containsKey(key)) {
            int rc = random.nextInt(Integer.MAX_VALUE - 0x10000 + 1) + 0x10000;
            while (codeToKey.containsKey(rc)) {
                rc = random.nextInt(Integer.MAX_VALUE - 0x10000 + 1) + 0x10000;
            }
            requestCodes.put(key, rc);
            codeToKey.put(rc, key);
        }
        LauncherEntry entry = new LauncherEntry(this, key, contract, callback);
        launchers.put(key, entry);
        if (pendingResults.containsKey(key)) {
            callback.invoke(pendingResults.remove(key));
        }
        ActivityResult pending = savedState.getParcelable(key, ActivityResult.class);
        if (pending != null) {
            savedState.remove(key);
            callback.invoke(contract.parseResult(pending.data, pending.resultCode));
        }
        return entry;
    }

    void onLaunch(int requestCode, CoroutineBuilders contract, Cloneable input) {
        // Unlike ComponentActivity's registry, there is no synchronous-result check and no special
        // path for permission or intent-sender requests.
        contract.prepareLaunch((MainActivity) activity, input);
        activity.startActivityForResult(contract.createIntent((MainActivity) activity, input), requestCode);
    }

    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = codeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        LauncherEntry entry = launchers.get(key);
        if (entry != null && registeredKeys.contains(key)) {
            entry.callback.invoke(entry.contract.parseResult(data, resultCode));
            registeredKeys.remove(key);
        } else {
            pendingResults.remove(key);
            savedState.putParcelable(key, new ActivityResult(resultCode, data));
        }
        return true;
    }
}
